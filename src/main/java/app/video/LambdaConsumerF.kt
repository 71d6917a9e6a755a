package app.video

import io.reactivex.functions.Consumer

/**
 * Adapts a Function1 lambda to Consumer by forwarding each consumed value.
 */
class LambdaConsumerF(private val lambda: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        lambda(t)
    }

}
