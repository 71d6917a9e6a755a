package app.firebutton.mvp

import h.b.e0.g_2

/**
 * Adapts a lambda to g_2 for lists of sub-items.
 */
class SubItemConsumer(val function: (List<app.model.data.EmojiData>) -> Unit) : g_2<List<app.model.data.EmojiData>> {
    override fun b(t: List<app.model.data.EmojiData>) {
        function(t)
    }
}
