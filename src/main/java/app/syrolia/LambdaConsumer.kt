package app.syrolia

import io.reactivex.functions.Consumer

/**
 * Adapts an l_2 lambda to the g_2 consumer interface by forwarding each value.
 */
class LambdaConsumer(private val lambda: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        lambda.invoke(t)
    }

}
