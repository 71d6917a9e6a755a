package app.broadcast.online

import f.b.a.h.d_2

/**
 * Adapts the lambda to d_2 by forwarding every b call with its argument.
 */
class OnlineErrorHandler(
    val function: (Any?) -> Unit
) : d_2<Any?> {

    override fun b(o: Any?) {
        function(o)
    }
}
