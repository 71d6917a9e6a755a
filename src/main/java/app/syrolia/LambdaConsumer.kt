package app.syrolia

import io.reactivex.functions.Consumer

/**
 * Adapts a Function1 lambda to the Consumer interface by forwarding each value.
 */
class LambdaConsumer(private val lambda: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        lambda.invoke(t)
    }

}
