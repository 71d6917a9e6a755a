package app.syrolia

import app.callback.ResultCallback

/**
 * Forwards each result, including null, to the wrapped Function1 lambda.
 */
class ObjectCallbackAdapter<T>(private val function: (T) -> Unit) : ResultCallback<T> {

    override fun accept(result: T) {
        function.invoke(result)
    }

}
