package app.firebutton.mvp

import h.b.e0.g_2

/**
 * Adapts a lambda to g_2 so it receives the view itself.
 */
class ViewStateConsumer(val function: (FireButtonStateView) -> Unit) : g_2<FireButtonStateView> {
    override fun b(t: FireButtonStateView) {
        function(t)
    }
}
