package app.syrolia

import app.syrolia.label.Label
import app.syrolia.scene.SyroliaData
import app.model.emoji.EmojiDetails
import h.b.n_2

/**
 * Contract for the syrolia view; most members expose state as n_2 streams rather than getters.
 */
interface SyroliaView {

    fun observeSize(): n_2<Pair<Int, Int>>

    fun hide()

    fun observeScenes(): n_2<SyroliaData>

    fun observeLabels(): n_2<Label>

    fun setZoom(value: Float)

    /**
     * Speed is a multiplier passed through unchanged; no range is enforced at this level.
     */
    fun setPlaybackSpeed(speed: Float)

    fun observeDuration(): n_2<Long>

    fun observePosition(): n_2<Long>

    fun observeEvents(): n_2<EmojiDetails>

    fun observePlaying(): n_2<Boolean>

    fun addLabel(label: Label)

    fun reset()

}
