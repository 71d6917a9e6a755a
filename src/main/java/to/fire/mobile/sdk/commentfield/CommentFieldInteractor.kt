/*
 * Defines a comment field's contract: streams of user labels for submits and emoji picks, a focus
 * stream, and setters for the fire button and emoji list.
 */
package to.fire.mobile.sdk.commentfield

import io.reactivex.Observable
import app.model.emoji.UserLabel
import app.model.data.EmojiData

interface CommentFieldInteractor {
	/**
	 * Pairs an emoji tag with one of the three EmojiState values.
	 */
	data class EmojiStateParam(val emojiTag: String, val state: EmojiState)
	enum class EmojiState { UNSELECTED, SELECTED, CLICKED }

	fun observeBlankSubmits(): Observable<UserLabel>
	fun observeCommentSubmits(): Observable<UserLabel>
	fun observeEmojiPicks(): Observable<UserLabel>
	fun setFireButtonEnabled(enabled: Boolean)
	fun observeFocus(): Observable<Boolean>
	fun resetEmojiState()
	fun setEmojiList(emojis: List<EmojiData>)
}
