package app.di.firebutton.button

import io.reactivex.functions.Consumer

/**
 * Turns a button action callback into an RxJava Consumer that forwards each action.
 */
class ButtonActionConsumer(val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(action: Any) = callback(action)
}
