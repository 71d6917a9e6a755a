/*
 * Pairs player commands such as setSpeed, setVolume, setPosition and pause with Observable streams
 * of playing state, speed, seeks, events and layer.
 */
package app.video

import app.model.data.Timeout
import io.reactivex.Observable
import to.fire.mobile.sdk.base.network.response.VideoLayer
import to.fire.mobile.sdk.videoplayer.VideoComponentContract
import to.fire.mobile.sdk.videoplayer.player.VideoPlayer

/**
 * Contract for the video player; state is exposed as Observable streams.
 */
interface VideoPlayerView {

    fun observePlaying(): Observable<Boolean>

    fun observeSpeed(): Observable<Float>

    fun setSpeed(speed: Float)

    /**
     * Each seek emits the target position with a Boolean flag, the same pair of values
     * VideoControls.seekTo takes as arguments.
     */
    fun observeSeek(): Observable<Pair<Long, Boolean>>

    fun release()

    fun observeEvents(): Observable<VideoComponentContract.VideoComponentEvent>

    fun observeLayer(): Observable<VideoLayer>

    fun setVolume(volume: Float)

    fun setMuted(muted: Boolean)

    fun setPlayerState(playerState: VideoPlayer.PlayerState)

    fun pause()

    fun setScene(value: Timeout)

    fun setResizeMode(value: Int)

    fun setPosition(position: Long)

}
