package app.gear.integration

import h.b.e0.g_2

/**
 * This adapts a lambda to g_2 and forwards each value unchanged.
 */
class GearLambdaConsumer(private val function: (Any) -> Unit) : g_2<Any> {

    override fun b(t: Any) {
        function(t)
    }
}
