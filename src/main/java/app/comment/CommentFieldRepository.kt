/*
 * Contract for the comment field's state. It offers streams for the text, length, limit, focus,
 * emojis and button state, plus calls to edit the text, set focus, pick emojis and submit.
 */
package app.comment

import app.model.data.EmojiData
import io.reactivex.Observable

interface CommentFieldRepository {

  fun observeComment(): Observable<String>

  fun observeCommentLength(): Observable<Int>

  fun observeMaxLength(): Observable<Int>

  fun observeFocus(): Observable<Boolean>

  fun observeEmojis(): Observable<List<EmojiData>>

  fun observeFireButtonEnabled(): Observable<Boolean>

  fun selectEmoji(emoji: EmojiData, selected: Boolean)

  fun deselectEmoji(emoji: EmojiData)

  fun setComment(comment: String)

  fun setFocused(focused: Boolean)

  fun submitComment()
}
