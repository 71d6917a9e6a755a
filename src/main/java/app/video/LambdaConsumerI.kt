package app.video

import io.reactivex.functions.Consumer

/**
 * Adapts an l_2 lambda to g_2, passing every value through.
 */
class LambdaConsumerI(private val lambda: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        lambda(t)
    }

}
