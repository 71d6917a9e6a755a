/*
 * Connects a video player to its view. The init block subscribes to five interactor streams and
 * relays each emission to the view state on the Android main thread. The view calls the public
 * methods to send user actions (seek, volume, speed, mute and source choice) back to the
 * interactor. Player data sets the duration that fraction-based seeks scale against, and
 * setSources must run before resumeSource or selectSource have a source list. Errors on any stream
 * are only logged.
 */
package to.fire.mobile.sdk.videoplayer

import com.arellomobile.mvp.MvpPresenter as BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import to.fire.mobile.sdk.base.RxTrackable
import app.model.data.Timeout
import app.video.VideoFragmentView
import app.video.VideoPlayerView
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackableDelegate
import to.fire.mobile.sdk.base.network.response.VideoLayer
import to.fire.mobile.sdk.videoplayer.VideoComponentContract.VideoComponentEvent.PAUSE
import to.fire.mobile.sdk.videoplayer.VideoComponentContract.VideoComponentEvent.PLAY
import to.fire.mobile.sdk.videoplayer.VideoComponentContract.VideoComponentEvent.START_LISTEN_VIDEO_PROGRESS
import to.fire.mobile.sdk.videoplayer.VideoComponentContract.VideoComponentEvent.STOP_LISTEN_VIDEO_PROGRESS
import to.fire.mobile.sdk.videoplayer.player.VideoPlayer

class VideoComponentPresenter(private val interactor: VideoPlayerView) : BasePresenter<VideoFragmentView>(),
    RxTrackable by RxTrackableDelegate() {

    // Forward the interactor streams to the view on the main thread
    init {
        // Kotlin runs init blocks and property initializers in declaration order, so sources,
        // currentSource and duration are assigned only after this block; none of the handlers
        // subscribed here read them.
        interactor.observeLayer().observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onVideoLayerObtained, Timber::e)
                .connect()

        interactor.observePlaying().observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onControlsVisible, Timber::e)
                .connect()

        interactor.observeEvents().observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onNewVideoEventObtained, Timber::e)
                .connect()

        interactor.observeSpeed().observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onProgressChanged, Timber::e)
                .connect()

        interactor.observeSeek().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updateSeekState(it.first, it.second) }, Timber::e)
                .connect()
    }

    private var sources: List<String>? = null
    var currentSource: String? = null

    fun setSources(sources: List<String>?) {
        // A null or empty list is ignored, which keeps any earlier list and current source.
        if (sources.isNullOrEmpty()) return

        this.sources = sources
        // The first entry becomes the current source, e.g. ["hd", "sd"] selects "hd".
        this.currentSource = sources.first()

        viewState.setQuality(currentSource ?: "")
    }

    fun enterFullscreen() {
        // Entering fullscreen mutes the player and leaving it unmutes; no earlier volume level is
        // kept.
        interactor.setMuted(true)
    }

    fun exitFullscreen() {
        interactor.setMuted(false)
    }

    fun onControlsVisible(visible: Boolean) {
        viewState.setControlsVisible(visible)
    }

    fun seekTo(millis: Long) {
        // Updates both the player and the view directly, without waiting on the observeSeek
        // stream.
        interactor.setPosition(millis)
        viewState.setPosition(millis)
    }

    fun updateSeekState(millis: Long, locked: Boolean) {
        viewState.seekTo(millis, locked)
    }

    fun onNewVideoEventObtained(event: VideoComponentContract.VideoComponentEvent) {
        when (event) {
            PLAY -> {
                viewState.play()
            }
            PAUSE -> {
                viewState.pause()
            }
            START_LISTEN_VIDEO_PROGRESS -> {
                viewState.startListenVideoProgress()
            }
            STOP_LISTEN_VIDEO_PROGRESS -> {
                viewState.stopListenVideoProgress()
            }
        }
    }

    fun setQuality(size: Int) {
        // Controls stay disabled after this call until onPlayerDataObtained receives a positive
        // duration.
        viewState.setUiEnabled(false)
        interactor.setResizeMode(size)
    }

    fun onPlayerDataObtained(playerData: Timeout) {
        // Duration is stored even when it is zero or negative, so a later seekToFraction then
        // scales against that value.
        duration = playerData.getMillis()
        if (playerData.getMillis() > 0) {
            viewState.onPlayerReady()
            viewState.setDuration(playerData.getMillis())
            viewState.setUiEnabled(true)
        } else {
            viewState.setUiEnabled(false)
        }
        // The scene goes to the interactor in both branches.
        interactor.setScene(playerData)
    }

    /**
     * Duration of the current video in ms, from the last player data; 0 until it arrives.
     */
    private var duration: Long = 0

    /**
     * A seek bar drag to the given fraction of the video moves the player there.
     */
    fun seekToFraction(fraction: Float) {
        // For example, duration 120000 and fraction 0.25 give position 30000; the fraction is not
        // clamped here.
        interactor.setPosition((duration * fraction).toLong())
    }

    /**
     * A player error (the player's error type code) leaves the progress controls disabled.
     */
    fun onPlayerError(type: Int) {
        Timber.e("Video player error, type %d", type)
        viewState.setUiEnabled(false)
    }

    fun onProgressChanged(progress: Float) {
        viewState.setProgress(progress)
    }

    fun onVideoStarted() {
        interactor.pause()
    }

    fun setVolume(volume: Float) {
        interactor.setVolume(volume)
    }

    fun setSpeed(speed: Float) {
        interactor.setSpeed(speed)
    }

    fun onVideoLayerObtained(layer: VideoLayer) {
        viewState.setVideoLayer(layer)
        // A newly obtained layer is attached and playback starts at once.
        viewState.play()
    }

    fun onPlayerReleased() {
        interactor.release()
    }

    fun onPlayerStateChanged(newState: VideoPlayer.PlayerState) {
        interactor.setPlayerState(newState)
    }

    fun resumeSource() {
        // The selector opens only after a non-empty list was set; a null current source is passed
        // as an empty string.
        if (sources?.isNotEmpty() == true) {
            viewState.showQualitySelector(currentSource ?: "")
        }
    }

    fun selectSource(position: Int) {
        // Position indexes the list from setSources, so the list must be set and the index must be
        // in range.
        currentSource = sources!![position]
        viewState.setQualityToExoPlayer(currentSource ?: "")
    }
}
