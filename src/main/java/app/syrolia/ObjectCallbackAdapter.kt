package app.syrolia

import app.callback.ResultCallback

/**
 * Forwards each result, including null, to the wrapped l_2 lambda.
 */
class ObjectCallbackAdapter(private val function: (Any?) -> Unit) : ResultCallback<Any> {

    override fun accept(result: Any?) {
        function.invoke(result)
    }

}
