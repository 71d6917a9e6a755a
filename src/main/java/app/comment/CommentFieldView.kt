/*
 * MVP view contract that is driven to show the comment text, its length and limit, the emojis,
 * focus clearing and the fire button state.
 */
package app.comment

import app.model.data.EmojiData
import com.arellomobile.mvp.MvpView

interface CommentFieldView : MvpView {

  fun setCommentText(text: String)

  fun showCommentLength(length: Int)

  fun setCommentMaxLength(maxLength: Int)

  fun setEmojiList(emojis: List<EmojiData>)

  fun setCommentCurrentLength(length: Int)

  fun clearCommentFocus()

  fun setFireButtonEnabled(setEnabled: Boolean)
}
