/*
 * Exposes fire button data as RxJava Observables for count, sub-items, button state, emoji list
 * state and tagged emoji state, plus commands that select emojis and open or close the emoji list.
 */
package fireButton.view

import app.model.data.EmojiData
import io.reactivex.Observable
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract

interface FireButtonView {
    fun observeCount(): Observable<Int>
    fun observeSubItems(): Observable<List<EmojiData>>
    fun observeFireButtonState(): Observable<FireButtonComponentContract.FireButtonState>
    fun observeEmojiListState(): Observable<FireButtonComponentContract.EmojiListState>
    fun observeEmojiParam(): Observable<EmojiStateParam>

    fun setEmojiSelected(emojiTag: String, selected: Boolean)
    fun selectEmoji(emojiTag: String)
    fun closeEmojiList()
    fun openEmojiList()
}
