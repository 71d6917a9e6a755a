package fireButton.view

import h.b.e0.g_2

/**
 * Adapts a Kotlin lambda to the g_2 callback for emoji state updates.
 */
class EmojiStateConsumer(val function: (fireButton.view.EmojiStateParam) -> Unit) : g_2<fireButton.view.EmojiStateParam> {
    override fun b(t: fireButton.view.EmojiStateParam) {
        function(t)
    }
}
