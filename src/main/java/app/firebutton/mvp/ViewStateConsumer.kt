package app.firebutton.mvp

import io.reactivex.functions.Consumer

/**
 * Adapts a lambda to Consumer so it receives the view itself.
 */
class ViewStateConsumer(val function: (FireButtonStateView) -> Unit) : Consumer<FireButtonStateView> {
    override fun accept(t: FireButtonStateView) {
        function(t)
    }
}
