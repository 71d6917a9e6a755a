package app.syrolia

import app.callback.ResultCallback
import j.i.b.l_2

/**
 * Forwards each result, including null, to the wrapped l_2 lambda.
 */
class ObjectCallbackAdapter(private val function: l_2) : ResultCallback<Any> {

    override fun accept(result: Any?) {
        function.d(result)
    }

}
