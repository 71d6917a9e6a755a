package app.firebutton.model

import io.reactivex.functions.Consumer

/**
 * Wraps a click handler as an RxJava Consumer that calls it per item.
 */
class ButtonClickConsumer(private val click: (Any) -> Unit): Consumer<Any> {
    override fun accept(t: Any) = click(t)
}
