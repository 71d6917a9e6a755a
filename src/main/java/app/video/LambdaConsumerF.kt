package app.video

import io.reactivex.functions.Consumer

/**
 * Adapts an l_2 lambda to g_2 by forwarding each consumed value.
 */
class LambdaConsumerF(private val lambda: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        lambda(t)
    }

}
