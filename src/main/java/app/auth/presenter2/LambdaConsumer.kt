package app.auth.presenter2

import io.reactivex.functions.Consumer

/**
 * This adapts a Kotlin lambda to the g_2 consumer interface, and b passes each value straight on.
 */
class LambdaConsumer(private val function: (Any) -> Unit) : Consumer<Any> {

    override fun accept(t: Any) {
        function(t)
    }
}
