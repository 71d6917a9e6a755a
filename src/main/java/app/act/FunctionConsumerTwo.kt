package app.act

import h.b.e0.g_2

/**
 * Same adapter as FunctionConsumerOne; a separate class gives each call site its own type.
 */
class FunctionConsumerTwo(private val function: (Any) -> Unit) : g_2<Any> {

    override fun b(result: Any) {
        function(result)
    }
}
