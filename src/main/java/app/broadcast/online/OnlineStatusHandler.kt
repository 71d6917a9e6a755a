/*
 * Adapts a lambda to ResultCallback and forwards each accepted value unchanged.
 */
package app.broadcast.online

import app.callback.ResultCallback

class OnlineStatusHandler(
    val function: (Any?) -> Unit
) : ResultCallback<Any?> {

    override fun accept(o: Any?) {
        function(o)
    }
}
