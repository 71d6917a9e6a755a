package app.auth.presenter2

import io.reactivex.functions.Consumer

/**
 * This adapts a Kotlin lambda to the Consumer interface, and accept passes each value straight on.
 */
class LambdaConsumer(private val function: (Any) -> Unit) : Consumer<Any> {

    override fun accept(t: Any) {
        function(t)
    }
}
