package app.syrolia

import app.syrolia.label.Label
import app.syrolia.scene.SyroliaData
import app.model.emoji.EmojiDetails
import io.reactivex.Observable

/**
 * Contract for the syrolia view; most members expose state as Observable streams rather than getters.
 */
interface SyroliaView {

    fun observeSize(): Observable<Pair<Int, Int>>

    fun hide()

    fun observeScenes(): Observable<SyroliaData>

    fun observeLabels(): Observable<Label>

    fun setZoom(value: Float)

    /**
     * Speed is a multiplier passed through unchanged; no range is enforced at this level.
     */
    fun setPlaybackSpeed(speed: Float)

    fun observeDuration(): Observable<Long>

    fun observePosition(): Observable<Long>

    fun observeEvents(): Observable<EmojiDetails>

    fun observePlaying(): Observable<Boolean>

    fun addLabel(label: Label)

    fun reset()

}
