package fireButton.view

import app.model.data.EmojiData
import h.b.n_2
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract

/**
 * Streams that the fire button UI subscribes to, plus commands that change emoji selection and
 * list visibility.
 */
interface FireButtonView {
    fun observeCount(): n_2<Int>
    fun observeSubItems(): n_2<List<EmojiData>>
    fun observeFireButtonState(): n_2<FireButtonComponentContract.FireButtonState>
    fun observeEmojiListState(): n_2<FireButtonComponentContract.EmojiListState>
    fun observeEmojiParam(): n_2<EmojiStateParam>

    /**
     * Emojis are addressed by their string tag, the same tag that EmojiStateParam carries.
     */
    fun setEmojiSelected(emojiTag: String, selected: Boolean)
    fun removeEmoji(emojiTag: String)
    fun closeEmojiList()
    fun openEmojiList()
}
