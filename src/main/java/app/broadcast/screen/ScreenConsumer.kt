package app.broadcast.screen

import io.reactivex.functions.Consumer

/**
 * Adapts a lambda to an RxJava Consumer and forwards each item unchanged.
 */
class ScreenConsumer(val function: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function(t)
    }
}
