/*
 * Connects a video player to its on-screen controls through BehaviorSubjects: setters push values
 * in and the matching observe methods hand them out, so each new subscriber first gets the latest
 * value. Seek bar events go through observeProgress into onVideoPlayerSeekBarEventObtained, which
 * stops or resumes progress listening and turns a released drag into a seek request. Player state
 * changes and overlay taps drive controls visibility with 3700 ms timers, and those timers share
 * the tapPending flag, which decides whether a tap pauses. Timer callbacks run on the Android main
 * thread.
 */
package to.fire.mobile.sdk.videoplayer

import to.fire.mobile.sdk.base.RxTrackable
import app.model.data.Timeout as PlayerData
import app.video.VideoControls
import app.video.VideoPlayerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import to.fire.mobile.sdk.base.ActProgressEvent
import to.fire.mobile.sdk.base.RxTrackableDelegate
import to.fire.mobile.sdk.base.network.response.VideoLayer
import to.fire.mobile.sdk.videoplayer.VideoComponentContract.VideoComponentEvent
import to.fire.mobile.sdk.videoplayer.player.VideoPlayer.PlayerState
import java.util.concurrent.TimeUnit

class VideoComponentInteractorImpl :
    VideoControls,
    VideoPlayerView,
    RxTrackable by RxTrackableDelegate() {

    private val videoLayerSubject = BehaviorSubject.create<VideoLayer>()
    private val controlsVisibilitySubject = BehaviorSubject.create<Boolean>()
    private val playerStateSubject = BehaviorSubject.create<PlayerState>()
    private val videoEventSubject = BehaviorSubject.create<VideoComponentEvent>()
    private val seekBarEventSubject = BehaviorSubject.create<Pair<ActProgressEvent, Float?>>()
    private val playerReadySubject = BehaviorSubject.create<PlayerData>()
    private val playerErrorSubject = BehaviorSubject.create<Int>()
    private val currentTimeSubject = BehaviorSubject.create<Long>()
    private val needSeekToSubject = BehaviorSubject.create<Pair<Long, Boolean>>()
    private val needFullscreenSubject = BehaviorSubject.create<Boolean>()
    /**
     * Playback fraction, starting at 0f, written by seek bar values and by setPosition; observers
     * get 0f at once before any event.
     */
    private val progressSubject = BehaviorSubject.createDefault(0f)

    // Set while the controls were recently shown; a second overlay tap in that window pauses playback
    private var tapPending = false

    /**
     * Subscribes at construction, so seek bar events are handled even before any outside observer
     * subscribes; errors are only logged.
     */
    init {
        observeProgress()
            .subscribe(::onVideoPlayerSeekBarEventObtained, Timber::e)
            .connect()
    }

    override fun setVolume(volume: Float) {
        seekBarEventSubject.onNext(ActProgressEvent.TOUCH_DOWN to volume)
    }

    /**
     * A new subscriber receives the last seek request again, because the subject replays it.
     */
    override fun observeSeek(): Observable<Pair<Long, Boolean>> =
        needSeekToSubject.hide()

    /**
     * Returns the state last passed to playerStateChanged, or UNDEFINED before any.
     */
    val playerState: PlayerState
        get() = playerStateSubject.value ?: PlayerState.UNDEFINED

    /**
     * distinctUntilChanged drops a pair equal to the previous one, so a second identical TOUCH_UP
     * is ignored. share lets the init subscription and outside subscribers use one upstream
     * subscription.
     */
    override fun observeProgress(): Observable<Pair<ActProgressEvent, Float?>> =
        seekBarEventSubject.distinctUntilChanged().share()

    override fun observePlaying(): Observable<Boolean> =
        controlsVisibilitySubject.hide()

    override fun observeSpeed(): Observable<Float> =
        progressSubject.hide()

    override fun observeErrors(): Observable<Int> =
        playerErrorSubject.hide()

    override fun publishProgress(eventProgressPair: Pair<ActProgressEvent, Float?>) {
        seekBarEventSubject.onNext(eventProgressPair)
    }

    fun onVisibilityChanged(visibility: Int) {
        playerErrorSubject.onNext(visibility)
    }

    private fun onVideoPlayerSeekBarEventObtained(pair: Pair<ActProgressEvent, Float?>) {
        // A null value counts as 0f.
        val second = pair.second ?: 0f
        when (pair.first) {
            ActProgressEvent.MOVE -> {
                progressSubject.onNext(second)
            }
            ActProgressEvent.TOUCH_DOWN -> {
                stopListeningVideoProgress()
                progressSubject.onNext(second)
            }
            ActProgressEvent.TOUCH_UP -> {
                startListeningVideoProgress()
                // Without a scene there is no duration, so nothing is sought. Otherwise it seeks
                // to duration times the stored fraction: millis 60000 and fraction 0.25 give
                // seekTo(15000, true).
                val playerData = playerReadySubject.value ?: return
                seekTo((playerData.millis * (progressSubject.value ?: 0f)).toLong(), true)
            }
            else -> {
                // do nothing
            }
        }
    }

    fun startListeningVideoProgress() {
        videoEventSubject.onNext(VideoComponentEvent.START_LISTEN_VIDEO_PROGRESS)
    }

    override fun setScene(playerData: PlayerData) {
        playerReadySubject.onNext(playerData)
    }

    override fun setPosition(positionMs: Long) {
        currentTimeSubject.onNext(positionMs)
        playerReadySubject.value?.let {
            // Derives the fraction as position over duration, so 15000 ms of 60000 gives 0.25.
            // This is skipped until setScene has supplied a duration.
            progressSubject.onNext(positionMs.toFloat().div(it.millis))
        }
    }

    override fun setLayer(videoLayer: VideoLayer) {
        videoLayerSubject.onNext(videoLayer)
    }

    /**
     * Compares newState with the previous state. The hide timer starts only on entering PLAYING,
     * and the tracker is disposed only on leaving it; a repeat of the same state only updates the
     * subject.
     */
    fun playerStateChanged(newState: PlayerState) {
        when (newState) {
            PlayerState.PLAYING -> {
                with(playerState) {
                    if (this != PlayerState.PLAYING) {
                        // After 3700 ms on the main thread, this hides the controls and closes the
                        // tap window. It is tagged so that leaving PLAYING can cancel it.
                        Observable
                            .timer(3700, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    controlsVisibilitySubject.onNext(false)
                                    tapPending = false
                                },
                                Timber::e
                            )
                            .connect(VIDEO_STATE_TRACKER_TAG)
                    }

                }
            }
            else -> {
                with(playerState) {
                    if (this == PlayerState.PLAYING) {
                        // Cancels a pending hide timer from entering PLAYING and the reset from
                        // setFullscreen, because both use this tag.
                        dispose(VIDEO_STATE_TRACKER_TAG)
                        // Posted to the main thread, so it runs after playerStateSubject already
                        // holds newState.
                        AndroidSchedulers.mainThread().scheduleDirect {
                            controlsVisibilitySubject.onNext(true)
                            tapPending = true
                        }
                    }
                }
            }
        }
        // Updated last so that the checks above still see the old state.
        playerStateSubject.onNext(newState)
    }


    override fun observeLayer(): Observable<VideoLayer> =
        videoLayerSubject.hide()

    /**
     * Consecutive equal events reach each subscriber once, so PLAY sent twice in a row is
     * delivered once.
     */
    override fun observeEvents(): Observable<VideoComponentEvent> =
        videoEventSubject.distinctUntilChanged()


    override fun observeScene(): Observable<PlayerData> =
        playerReadySubject.hide()

    override fun observePosition(): Observable<Long> =
        currentTimeSubject.hide()

    override fun observePlayRequest(): Observable<Boolean> =
        needFullscreenSubject.hide()

    override fun play() {
        videoEventSubject.onNext(VideoComponentEvent.PLAY)
    }

    override fun setFullscreen(fullscreen: Boolean) {
        // Only true has an effect. It opens the tap window for 3700 ms, so during that time a
        // single overlay tap pauses playback if it is playing. It shares the state tag, so leaving
        // PLAYING cancels the reset.
        if(fullscreen) {
            tapPending = true
            Observable
                .timer(3700, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { tapPending = false },
                    Timber::e
                )
                .connect(VIDEO_STATE_TRACKER_TAG)
        }
    }

    override fun setSpeed(speed: Float) {
        seekBarEventSubject.onNext(ActProgressEvent.MOVE to speed)
    }


    fun pause2() {
        videoEventSubject.onNext(VideoComponentEvent.PAUSE)
    }

    override fun pause() {
        seekBarEventSubject.onNext(ActProgressEvent.TOUCH_UP to null)
    }

    fun setNeedFullscreen(show: Boolean) {
        needFullscreenSubject.onNext(show)
    }

    fun stopListeningVideoProgress() {
        videoEventSubject.onNext(VideoComponentEvent.STOP_LISTEN_VIDEO_PROGRESS)
    }


    override fun seekTo(time: Long, includeChildren: Boolean) {
        needSeekToSubject.onNext(time to includeChildren)
    }


    fun onVideoOverlayClick() {
        // Taps in any state other than PLAYING or PAUSED are ignored.
        with(playerState) {
            when(this) {
                PlayerState.PLAYING -> {
                    controlsVisibilitySubject.onNext(true)
                    // A tap while the window is open pauses playback. playerStateChanged(PAUSED)
                    // cancels the state timer and posts a show, and then PAUSE is sent.
                    if(tapPending) {
                        playerStateChanged(PlayerState.PAUSED)
                        videoEventSubject.onNext(VideoComponentEvent.PAUSE)
                    }
                    // The window reopens on every tap while playing, including the tap that just
                    // paused.
                    tapPending = true
                    // This timer uses its own tag, so dispose(VIDEO_STATE_TRACKER_TAG) in
                    // playerStateChanged leaves it running.
                    Observable
                        .timer(3700, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                // If this tap paused playback, the state is now PAUSED, so the
                                // controls stay visible.
                                if(playerState == PlayerState.PLAYING) {
                                    controlsVisibilitySubject.onNext(false)
                                }
                                tapPending = false
                            },
                            Timber::e
                        )
                        .connect(VIDEO_CONTROLS_TRACKER_TAG)
                }
                PlayerState.PAUSED -> {
                    // Sets PLAYING first, which starts the hide timer, and then sends PLAY.
                    playerStateChanged(PlayerState.PLAYING)
                    videoEventSubject.onNext(VideoComponentEvent.PLAY)
                }
                else -> {

                }
            }
        }
    }

    private val mutedSubject = BehaviorSubject.createDefault(false)
    private val resizeModeSubject = BehaviorSubject.create<Int>()

    override fun setPlayerState(playerState: PlayerState) = playerStateChanged(playerState)

    override fun setMuted(muted: Boolean) {
        mutedSubject.onNext(muted)
    }

    /**
     * Starts with false, and repeated equal values are dropped per subscriber.
     */
    override fun observeMuted(): Observable<Boolean> = mutedSubject.distinctUntilChanged()

    override fun setResizeMode(value: Int) {
        resizeModeSubject.onNext(value)
    }

    override fun observeResizeMode(): Observable<Int> = resizeModeSubject.hide()

    override fun release() {
        super<RxTrackable>.release()
    }

    companion object {
        private const val VIDEO_STATE_TRACKER_TAG = "VIDEO_STATE_TRACKER_TAG"
        private const val VIDEO_CONTROLS_TRACKER_TAG = "CONTROLS_VISIBILITY_TRACKER_TAG"
    }
}
