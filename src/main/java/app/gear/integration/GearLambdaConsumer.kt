package app.gear.integration

import io.reactivex.functions.Consumer

/**
 * This adapts a lambda to Consumer and forwards each value unchanged.
 */
class GearLambdaConsumer(private val function: (Any) -> Unit) : Consumer<Any> {

    override fun accept(t: Any) {
        function(t)
    }
}
