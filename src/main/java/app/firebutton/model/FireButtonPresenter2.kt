package app.firebutton.model

import io.reactivex.Observable

/**
 * Emoji list visibility and keyboard close events for the fire button.
 */
interface FireButtonPresenter2 {
    fun observeEmojiVisible(): Observable<Boolean>
    fun emitKeyboardClose()
    fun hideEmojiList()
    fun observeKeyboardClose(): Observable<Unit>
}
