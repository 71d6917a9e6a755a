package app.auth.presenter2

import h.b.e0.g_2

/**
 * This adapts a Kotlin lambda to the g_2 consumer interface, and b passes each value straight on.
 */
class LambdaConsumer(private val function: (Any) -> Unit) : g_2<Any> {

    override fun b(t: Any) {
        function(t)
    }
}
