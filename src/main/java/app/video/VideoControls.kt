package app.video

import app.model.data.Timeout
import io.reactivex.Observable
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
    fun observeProgress(): Observable<Pair<ActProgressEvent, Float?>>

    fun publishProgress(progress: Pair<ActProgressEvent, Float?>)

    fun observePosition(): Observable<Long>

    fun observeMuted(): Observable<Boolean>

    fun observePlaying(): Observable<Boolean>

    fun setFullscreen(fullscreen: Boolean)

    fun observeResizeMode(): Observable<Int>

    fun release()

    fun observeScene(): Observable<Timeout>

    fun play()

    fun pause()

    /**
     * fromUser carries the same meaning as in VideoFragmentView.seekTo.
     */
    fun seekTo(position: Long, fromUser: Boolean)

    /** Error codes of the player (100: cannot be played, 101 and 150: embedding forbidden). */
    fun observeErrors(): Observable<Int>

    /** Whether the player asks to go full screen. */
    fun observePlayRequest(): Observable<Boolean>

    fun setMuted(muted: Boolean)

}
