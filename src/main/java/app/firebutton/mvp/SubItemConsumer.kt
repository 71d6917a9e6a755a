package app.firebutton.mvp

import io.reactivex.functions.Consumer

/**
 * Adapts a lambda to Consumer for lists of sub-items.
 */
class SubItemConsumer(val function: (List<app.model.data.EmojiData>) -> Unit) : Consumer<List<app.model.data.EmojiData>> {
    override fun accept(t: List<app.model.data.EmojiData>) {
        function(t)
    }
}
