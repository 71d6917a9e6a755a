package fireButton.view

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to the Consumer callback, so fire button states can be handled with a plain
 * function.
 */
class FireButtonConsumer(val function: (to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.FireButtonState) -> Unit) : Consumer<to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.FireButtonState> {
    override fun accept(t: to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.FireButtonState) {
        function(t)
    }
}
