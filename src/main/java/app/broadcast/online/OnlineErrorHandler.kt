package app.broadcast.online

import com.annimon.stream.function.Consumer

/**
 * Adapts the lambda to Consumer by forwarding every accept call with its argument.
 */
class OnlineErrorHandler(
    val function: (Any?) -> Unit
) : Consumer<Any?> {

    override fun accept(o: Any?) {
        function(o)
    }
}
