package app.act

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to the Consumer type, so the lambda receives every value passed to accept
 * unchanged.
 */
class FunctionConsumerOne(private val function: (Any) -> Unit) : Consumer<Any> {

    override fun accept(result: Any) {
        function(result)
    }
}
