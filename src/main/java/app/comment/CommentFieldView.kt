package app.comment

import app.model.data.EmojiData
import com.arellomobile.mvp.MvpView

/**
 * View contract for rendering the comment input, emoji list and length feedback.
 */
interface CommentFieldView : MvpView {

  fun setCommentText(text: String)

  fun showCommentLength(length: Int)

  fun showCursorAt(position: Int)

  fun setEmojiList(emojis: List<EmojiData>)

  fun showLengthWarning(length: Int)

  fun clearInput()

  fun setFireButtonEnabled(setEnabled: Boolean)
}
