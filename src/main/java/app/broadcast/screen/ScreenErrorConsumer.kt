package app.broadcast.screen

import io.reactivex.functions.Consumer

/**
 * Adapts a lambda to an RxJava Consumer typed Any?, so it takes errors and other items alike.
 */
class ScreenErrorConsumer(val function: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function(t)
    }
}
