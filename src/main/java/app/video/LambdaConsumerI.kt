package app.video

import io.reactivex.functions.Consumer

/**
 * Adapts a Function1 lambda to Consumer, passing every value through.
 */
class LambdaConsumerI(private val lambda: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        lambda(t)
    }

}
