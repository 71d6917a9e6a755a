package app.act

import h.b.e0.g_2

/**
 * Adapts a Kotlin lambda to the g_2 consumer type, so the lambda receives every value passed to b
 * unchanged.
 */
class FunctionConsumerOne(private val function: (Any) -> Unit) : g_2<Any> {

    override fun b(result: Any) {
        function(result)
    }
}
