package fireButton.view

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to the Consumer callback for emoji state updates.
 */
class EmojiStateConsumer(val function: (fireButton.view.EmojiStateParam) -> Unit) : Consumer<fireButton.view.EmojiStateParam> {
    override fun accept(t: fireButton.view.EmojiStateParam) {
        function(t)
    }
}
