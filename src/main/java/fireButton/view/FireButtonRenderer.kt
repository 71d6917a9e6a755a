/*
 * Moxy view that draws the fire button: its overall state, the emoji sub-item list, a count, one
 * emoji's state by tag, and the emoji list state.
 */
package fireButton.view

import app.model.data.EmojiData
import com.arellomobile.mvp.MvpView
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract

interface FireButtonRenderer : MvpView {

    fun render(state: FireButtonComponentContract.FireButtonState)
    fun setEmojiList(items: List<EmojiData>)
    fun renderCount(count: Int)
    fun renderEmojiState(emojiTag: String, state: FireButtonComponentContract.EmojiState)
    fun renderEmojiList(state: FireButtonComponentContract.EmojiListState)
}
