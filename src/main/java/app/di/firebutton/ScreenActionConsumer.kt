package app.di.firebutton

import io.reactivex.functions.Consumer

/**
 * Lets a lambda act as an RxJava Consumer of screen actions.
 */
class ScreenActionConsumer(val callback: (Any) -> Unit) : Consumer<Any>{
    override fun accept(action: Any) = callback(action)
}
