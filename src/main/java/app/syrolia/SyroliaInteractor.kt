/*
 * Declares an interactor contract for seeking, showing scenes, binding models and relaying
 * progress, with publishProgress and observeProgress carrying the same event-and-float pair type.
 */
package app.syrolia

import app.syrolia.label.Label
import app.model.data.EmojiData
import app.model.emoji.EmojiDetails
import app.model.emoji.FireDetails
import app.model.emoji.UserLabel
import io.reactivex.Observable
import to.fire.mobile.sdk.base.ActProgressEvent

interface SyroliaInteractor {

    fun seekTo(time: Long)

    fun observeLabels2(): Observable<Label>

    fun showScene(scene: EmojiData, position: Long)

    /**
     * The Float half of the pair is nullable, so an event may be published without a value.
     */
    fun publishProgress(progress: Pair<ActProgressEvent, Float?>)

    fun observeProgress(): Observable<Pair<ActProgressEvent, Float?>>

    fun attachListener(details: FireDetails)

    fun bindModel(model: EmojiDetails)

    fun setDuration(duration: Long)

    fun setCallback(callback: UserLabel)

    fun canSeekTo(duration: Long): Boolean
}
