/*
 * Declares the commands sent to a video fragment view: playback control, title, subtitle and time
 * text, position and progress, quality selection, and toggles for controls, UI and progress
 * listening.
 */
package app.video

import com.arellomobile.mvp.MvpView
import to.fire.mobile.sdk.base.network.response.VideoLayer

/**
 * Fragment-level view contract; extends MvpView so it can serve as that view type.
 */
interface VideoFragmentView : MvpView {

    fun reset()

    fun setTitle(value: String)

    fun setSubtitle(value: String)

    fun setTime(value: String)

    fun setDuration(value: Long)

    fun setPosition(value: Long)

    fun setLoading(visible: Boolean)

    fun play()

    fun pause()

    fun release()

    /**
     * This has the same signature as VideoControls.seekTo, so a call can be forwarded with its
     * fromUser flag intact.
     */
    fun seekTo(position: Long, fromUser: Boolean)

    fun hide()

    fun setControlsVisible(visible: Boolean)

    fun setLayer(layer: VideoLayer)

    fun setVolume(volume: Float)

    fun onPlayerReady()

    fun setVideoLayer(layer: VideoLayer)

    fun setProgress(progress: Float)

    fun setCurrentTime(time: Long)

    fun setQualityToExoPlayer(quality: String)

    fun stopListenVideoProgress()

    fun setUiEnabled(enabled: Boolean)

    fun setHandleButtonsShowing(handle: Boolean)

    fun startListenVideoProgress()

    fun setQuality(quality: String)

    fun showQualitySelector(qualityServer: String)

}
