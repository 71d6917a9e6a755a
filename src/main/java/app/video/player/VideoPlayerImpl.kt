/*
 * Adapts a PlayerManager to the VideoPlayer interface. The constructor loads the layer into the
 * given ExoPlayer view and bridges the manager's state, error and progress callbacks to local
 * listener lists, which the bridges read on each event. Player state is published through a
 * BehaviorSubject that starts at IDLE. Both play/pause calls and the state changes mapped by
 * updateState push to it. setOnTouchDownListener fills the list that receives error types, and
 * setOnTouchUpListener fills the list that receives positions.
 */
package app.video.player

import android.app.Activity
import android.view.View
import com.annimon.stream.function.Consumer as Callback
import com.annimon.stream.function.IntConsumer as TouchDownCallback
import com.annimon.stream.function.LongConsumer as TouchUpCallback
import app.model.data.Timeout
import app.player.PlayerManager
import app.player.QualitySelector
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView as SimpleExoPlayerView
import to.fire.mobile.sdk.videoplayer.player.VideoPlayer.PlayerState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import to.fire.mobile.sdk.base.network.response.VideoLayer
import to.fire.mobile.sdk.videoplayer.player.VideoPlayer

class VideoPlayerImpl(exoPlayerView: SimpleExoPlayerView, video: VideoLayer) : VideoPlayer {

    private val playerController: PlayerManager = PlayerManager()
    /**
     * Each of these gets a Timeout built from the duration on every player state change. They are
     * added by setTrackCallback.
     */
    private val playerStateListeners: ArrayList<Callback<Timeout>> = arrayListOf()
    /**
     * Each of these gets ExoPlaybackException.type on every player error. They are added by
     * setOnTouchDownListener.
     */
    private val errorListeners: ArrayList<TouchDownCallback> = arrayListOf()
    /**
     * Each of these gets only the playback position, not the buffered position, on every progress
     * tick. They are added by setOnTouchUpListener.
     */
    private val progressListeners: ArrayList<TouchUpCallback> = arrayListOf()
    /**
     * A BehaviorSubject replays its latest value, so a new subscriber gets IDLE or the current
     * state at once.
     */
    private val playerStateSubject: BehaviorSubject<PlayerState> = BehaviorSubject.createDefault(PlayerState.IDLE)

    init {
        // Vimeo layers load as a playlist of their sources, which is an empty list when sources is
        // null. Every other provider loads the single url.
        val requestForPlayer = if (video.preferredProvider() == VideoLayer.VideoProvider.VIDEO_VIMEO) {
            PlayerManager.PlaylistRequest.create(video.sources ?: emptyList(), "")
        } else {
            PlayerManager.UriRequest.create(video.url, "")
        }
        playerController.loadRequest(requestForPlayer, exoPlayerView)
        playerController.addPlayerStateListener(object : PlayerManager.PlayerStateListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // The player's duration; a null one is reported as 0.
                val timeout = Timeout(playerController.duration ?: 0)
                for (listener in playerStateListeners) {
                    listener.accept(timeout)
                }
                // The Timeout listeners run before the state is pushed, and the quality options
                // are refreshed on every state change.
                updateState(playWhenReady, playbackState)
                playerController.updateQualityOptions()
            }
        })
        playerController.addErrorListener(object : PlayerManager.ErrorListener {
            override fun onPlayerError(error: ExoPlaybackException) {
                for (listener in errorListeners) {
                    listener.accept(error.type)
                }
            }
        })
        playerController.addProgressListener(object : PlayerManager.ProgressListener {
            override fun onProgress(position: Long, bufferedPosition: Long) {
                for (listener in progressListeners) {
                    listener.accept(position)
                }
            }
        })
    }

    override fun release() {
        playerController.release()
    }

    override fun pause() {
        // The subject is updated before the manager is told to pause. A later state event from the
        // manager, for example BUFFERING, replaces this value.
        playerStateSubject.onNext(PlayerState.PAUSED)
        playerController.pause()
    }

    override fun play() {
        playerStateSubject.onNext(PlayerState.PLAYING)
        playerController.play()
    }

    override fun getPlayerState(): Observable<PlayerState> {
        // hide() returns a read-only Observable, so callers cannot push states into the subject.
        return playerStateSubject.hide()
    }

    override fun getView(): View {
        // The !! throws NullPointerException if the manager has no view.
        return playerController.playerView!!
    }

    override fun setOnTouchDownListener(listener: TouchDownCallback) {
        errorListeners += listener
    }

    override fun setOnTouchUpListener(listener: TouchUpCallback) {
        progressListeners += listener
    }

    override fun setSubtitleCallback(listener: Callback<List<String>>) {
        // Wraps the callback so that it receives the manager's list of quality options.
        playerController.addQualityListener(QualitiesCallback(listener))
    }

    override fun setTrackCallback(listener: Callback<Timeout>) {
        playerStateListeners += listener
    }

    /**
     * This pauses playback itself. Unlike pause(), it does not touch the state subject, which
     * changes only when the manager reports a state change.
     */
    override fun stopProgressUpdates() {
        playerController.pause()
    }

    /**
     * The value goes to the manager unchanged, so its unit is whatever PlayerManager.seekTo uses.
     */
    override fun seekTo(seconds: Long, isTrusted: Boolean) {
        playerController.seekTo(seconds)
    }

    /**
     * This resumes playback without pushing PLAYING. The subject follows the manager's next state
     * event.
     */
    override fun startProgressUpdates() {
        playerController.play()
    }

    /**
     * Any code outside the four ExoPlayer states maps to UNDEFINED.
     */
    fun toPlayerState(stateCode: Int): PlayerState {
        return when (stateCode) {
            ExoPlayer.STATE_READY -> PlayerState.READY
            ExoPlayer.STATE_ENDED -> PlayerState.ENDED
            ExoPlayer.STATE_BUFFERING -> PlayerState.BUFFERING
            ExoPlayer.STATE_IDLE -> PlayerState.IDLE
            else -> PlayerState.UNDEFINED
        }
    }

    /**
     * READY is split by playWhenReady: (true, STATE_READY) gives PLAYING and (false, STATE_READY)
     * gives PAUSED. Other states pass through as mapped, for example STATE_ENDED gives ENDED.
     */
    fun updateState(playWhenReady: Boolean, playbackState: Int) {
        var state = toPlayerState(playbackState)
        when (state) {
            PlayerState.READY -> state = if (playWhenReady) PlayerState.PLAYING else PlayerState.PAUSED
            else -> {}
        }
        playerStateSubject.onNext(state)
    }

    fun showQualitySelector(activity: Activity, qualitySelectionListener: QualitySelector.SelectionListener, selectedItem: String) {
        playerController.showQualitySelection(activity, qualitySelectionListener, selectedItem)
    }

    class QualitiesCallback(private val callback: Callback<List<String>>) : PlayerManager.QualityListener {

        override fun onQualitiesChanged(qualities: List<String>) {
            callback.accept(qualities)
        }

    }

}
