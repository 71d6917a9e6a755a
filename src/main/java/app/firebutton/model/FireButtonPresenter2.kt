package app.firebutton.model

import app.model.emoji.UserLabel
import io.reactivex.Observable

/**
 * Emoji list visibility and keyboard close events for the fire button.
 */
interface FireButtonPresenter2 {
    fun observeEmojiVisible(): Observable<Boolean>
    fun emitKeyboardClose()
    fun hideEmojiList()
    fun observeKeyboardClose(): Observable<Unit>
    /** The button interactor's label for each completed fire (a Gear watch's fire among them). */
    fun observeLabels(): Observable<UserLabel>
}
