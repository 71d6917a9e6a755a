package fireButton.view

import h.b.e0.g_2

/**
 * Adapts a Kotlin lambda to the g_2 callback, so fire button states can be handled with a plain
 * function.
 */
class FireButtonConsumer(val function: (to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.FireButtonState) -> Unit) : g_2<to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.FireButtonState> {
    override fun b(t: to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.FireButtonState) {
        function(t)
    }
}
