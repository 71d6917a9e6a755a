package app.firebutton.model

import io.reactivex.functions.Consumer

/**
 * Adapts a button event callback to RxJava's Consumer interface, passing items unchanged.
 */
class ButtonEventConsumer(private val callback: (Any) -> Unit): Consumer<Any> {
    override fun accept(t: Any) {
        return callback(t)
    }
}
