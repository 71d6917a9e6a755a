package fireButton.view

import h.b.e0.g_2

/**
 * Adapts a Kotlin lambda to the g_2 callback, so emoji list states can be handled with a plain
 * function.
 */
class EmojiListConsumer(val function: (to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.EmojiListState) -> Unit) : g_2<to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.EmojiListState> {
    override fun b(t: to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.EmojiListState) {
        function(t)
    }
}
