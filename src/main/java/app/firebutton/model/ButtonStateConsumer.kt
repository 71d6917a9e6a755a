package app.firebutton.model

import io.reactivex.functions.Consumer

/**
 * Forwards each button state item from RxJava to a Kotlin callback.
 */
class ButtonStateConsumer(private val callback: (Any) -> Unit): Consumer<Any> {
    override fun accept(t: Any) {
        return callback(t)
    }
}
