package app.broadcast.online

import com.annimon.stream.function.Consumer

/**
 * Adapts the lambda to d_2 by forwarding every b call with its argument.
 */
class OnlineErrorHandler(
    val function: (Any?) -> Unit
) : Consumer<Any?> {

    override fun accept(o: Any?) {
        function(o)
    }
}
