package app.comment

import app.model.data.EmojiData
import f.c.a.f_2

/**
 * View contract for rendering the comment input, emoji list and length feedback.
 */
interface CommentFieldView : f_2 {

  fun setCommentText(text: String)

  fun showCommentLength(length: Int)

  fun showCursorAt(position: Int)

  fun showEmojis(emojis: List<EmojiData>)

  fun showLengthWarning(length: Int)

  fun clearInput()

  fun setFireButtonEnabled(setEnabled: Boolean)
}
