package app.video

import app.model.data.Timeout
import h.b.n_2
import to.fire.mobile.sdk.base.ActProgressEvent
import to.fire.mobile.sdk.base.network.response.VideoLayer

/**
 * Video controls contract combining commands with observable state.
 */
interface VideoControls {

    fun setLayer(layer: VideoLayer)

    /**
     * Uses the same event-and-float pair shape as SyroliaInteractor, so progress can pass between
     * them.
     */
    fun observeProgress(): n_2<Pair<ActProgressEvent, Float>>

    fun publishProgress(progress: Pair<ActProgressEvent, Float>)

    fun observePosition(): n_2<Long>

    fun observeMuted(): n_2<Boolean>

    fun observePlaying(): n_2<Boolean>

    fun setFullscreen(fullscreen: Boolean)

    fun observeResizeMode(): n_2<Int>

    fun release()

    fun observeScene(): n_2<Timeout>

    fun play()

    fun pause()

    /**
     * fromUser carries the same meaning as in VideoFragmentView.seekTo.
     */
    fun seekTo(position: Long, fromUser: Boolean)

}
