package fireButton.view

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to the Consumer callback, so emoji list states can be handled with a plain
 * function.
 */
class EmojiListConsumer(val function: (to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.EmojiListState) -> Unit) : Consumer<to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.EmojiListState> {
    override fun accept(t: to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.EmojiListState) {
        function(t)
    }
}
