/*
 * Drives a swappable video player shown in one of two control holders, a normal one and a
 * fullscreen one, and passes player events on to a presenter. onCreate takes the activity and both
 * holders from the deps factory and then binds observable values to views, so it must run before
 * any setter that touches views. Most setters write the same text or visibility into both holders.
 * setVideoLayer releases any current player and builds a new one inside the wrapper that matches
 * isFullscreen, while setFullscreen moves the existing player view between wrappers. onDetach
 * records whether playback was running so that onAttach can resume it, and onDestroy and release
 * free the player.
 */
package to.fire.mobile.sdk.videoplayer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.transitionseverywhere.Fade
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackable
import to.fire.mobile.sdk.base.binding.ObservableBool
import to.fire.mobile.sdk.base.binding.ObservableFloat
import to.fire.mobile.sdk.base.binding.ObservableString
import to.fire.mobile.sdk.base.component.BaseMvpComponent
import to.fire.mobile.sdk.base.network.response.VideoLayer
import to.fire.mobile.sdk.base.util.CoreUtils
import app.video.player.VideoPlayerImpl as ExoPlayerVideoPlayerImpl
import to.fire.mobile.sdk.videoplayer.player.VideoPlayer
import app.video.player.VideoPlayerFactory
import app.video.VideoControlsHolder
import app.video.VideoFragmentView

/**
 * Компонент видео, включает в себя [VideoPlayer], который создаётся в [VideoPlayerFactory.createPlayer].
 */
class VideoComponentVm(
        private val depsFactory: () -> VideoComponentDeps,
        private val presenterFactory: () -> VideoComponentPresenter,
        private val trackable: RxTrackable) : BaseMvpComponent(), VideoFragmentView, RxTrackable by trackable {

    /**
     * Assigned in onCreate from the deps; showQualitySelector needs it to open the selector.
     */
    lateinit var activity: Activity
    /**
     * Both holders are filled in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException, as with any lateinit.
     */
    lateinit var views: VideoControlsHolder
    lateinit var fullscreenViews: VideoControlsHolder

    /**
     * Read lazily by the click, seek bar and player callbacks, so it must be assigned before any
     * of them fire.
     */
    lateinit var presenter: VideoComponentPresenter

    /**
     * Its listener toggles the fullscreen root, and createPlayerForLayer reads it to choose the
     * wrapper for a new player.
     */
    val isFullscreen = ObservableBool(false)
    val quality = ObservableString()
    val duration = ObservableString()
    val currentTime = ObservableString()
    /**
     * The listener scales the value by PROGRESS_MAX, so 0.25 sets both seek bars to 2500.
     */
    val progress = ObservableFloat()
    /**
     * Rebuilt on every setCurrentTime and setDuration call, so it holds whichever format was built
     * last.
     */
    var timeFormat: SimpleDateFormat? = null
    private var player: VideoPlayer? = null

    /**
     * Set in onDetach and read in onAttach.
     */
    private var resumeOnAttach: Boolean = false

    fun providePresenter(): VideoComponentPresenter = presenterFactory()

    /**
     * Отображаем имя качества
     */
    override fun setQuality(qualityName: String) {
        quality.setValue(qualityName)
    }

    /**
     * The listener goes only on the normal holder's seek bar; the fullscreen seek bar only mirrors
     * progress.
     */
    override fun onPlayerReady() {
        val seekBarListener = createSeekBarListener()
        views.seekBar?.setOnSeekBarChangeListener(seekBarListener)
    }

    /**
     * Связывает наблюдаемые значения с вьюхами и вешает обработчики нажатий
     */
    fun bindObservables() {
        // Duration text is written to the subtitle views, and current time (below) to the title
        // views.
        duration.setChangeListener { value ->
            views.subtitleView?.text = value!!
            fullscreenViews.subtitleView?.text = value
        }
        currentTime.setChangeListener { value ->
            views.titleView?.text = value!!
            fullscreenViews.titleView?.text = value
        }
        progress.setChangeListener { value ->
            views.seekBar?.progress = (value * PROGRESS_MAX).toInt()
            fullscreenViews.seekBar?.progress = (value * PROGRESS_MAX).toInt()
        }
        quality.setChangeListener { videoQuality ->
            views.timeView?.text = videoQuality
            // The quality badge shows only for a non-empty name on the ExoPlayer implementation;
            // setVideoLayer also writes this visibility, and the later write wins.
            views.timeView?.visibility = if (videoQuality.isNotEmpty() && player is ExoPlayerVideoPlayerImpl) View.VISIBLE else View.GONE
            fullscreenViews.timeView?.text = videoQuality
            fullscreenViews.timeView?.visibility = if (videoQuality.isNotEmpty() && player is ExoPlayerVideoPlayerImpl) View.VISIBLE else View.GONE
        }
        isFullscreen.setChangeListener { isFullscreen ->
            fullscreenViews.root.visibility = if (isFullscreen) View.VISIBLE else View.GONE
        }

        // The normal divider enters fullscreen and the fullscreen divider leaves it.
        views.divider?.setOnClickListener { presenter.enterFullscreen() }
        fullscreenViews.divider?.setOnClickListener { presenter.exitFullscreen() }
        views.timeView?.setOnClickListener { presenter.resumeSource() }
        fullscreenViews.timeView?.setOnClickListener { presenter.resumeSource() }
        fullscreenViews.controls?.setOnClickListener { presenter.onPlayerReleased() }
    }

    fun setFullscreen(fullscreen: Boolean) {
        isFullscreen.set(fullscreen)

        // With no player or no view, only the flag changes; a player created later is placed in
        // the wrapper that matches the flag.
        val videoPlayerView = player?.view ?: return
        (videoPlayerView.parent as ViewGroup?)?.removeView(videoPlayerView)

        if (fullscreen) {
            fullscreenViews.videoViewWrapper.addView(videoPlayerView)
        } else {
            views.videoViewWrapper.addView(videoPlayerView)
        }
    }

    override fun setVideoLayer(videoLayer: VideoLayer) {
        // The time view is shown only when the layer prefers the Vimeo provider.
        val isVimeo = videoLayer.preferredProvider() == VideoLayer.VideoProvider.VIDEO_VIMEO
        views.timeView?.visibility = if (isVimeo) View.VISIBLE else View.GONE
        fullscreenViews.timeView?.visibility = if (isVimeo) View.VISIBLE else View.GONE

        // The old player's view is detached, paused and released before the new player replaces
        // it.
        player?.view?.let { (it.parent as ViewGroup?)?.removeView(it) }
        player?.pause()
        player?.release()
        player = createPlayerForLayer(videoLayer)
        // State changes go to the presenter and stream errors are logged; the subscription is
        // handed to connect with PLAYER_STATE_TRACKER_TAG.
        player?.playerState?.let { playerState ->
            playerState.subscribe(presenter::onPlayerStateChanged, Timber::e)
                    ?.connect(PLAYER_STATE_TRACKER_TAG)
        }

        // Only the first source's quality name is shown, and only on the normal holder; null or
        // empty sources leave the text unchanged.
        videoLayer.sources?.let { sources ->
            if (sources.isNotEmpty()) {
                val videoQuality = sources[0].videoQuality.quality
                views.timeView?.text = videoQuality
            }
        }
    }

    override fun setProgress(percentage: Float) {
        progress.set(percentage)
    }

    override fun setCurrentTime(currentTime: Long) {
        // The pattern is chosen for each value; GMT stops a local offset from shifting hours, so
        // with a pattern such as mm:ss, 65000 ms reads 01:05.
        timeFormat = SimpleDateFormat(CoreUtils.getTimePattern(currentTime), Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        this.currentTime.setValue(timeFormat?.format(currentTime))
    }

    override fun pause() {
        player?.pause()
    }

    override fun play() {
        player?.play()
    }

    override fun setQualityToExoPlayer(quality: String) {
        views.timeView?.text = quality
        fullscreenViews.timeView?.text = quality
    }

    override fun stopListenVideoProgress() {
        player?.stopProgressUpdates()
    }

    override fun onAttach() {
        if (resumeOnAttach) {
            play()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Dependencies are fetched again on each onCreate.
        val deps = depsFactory.invoke()
        activity = deps.activity
        views = deps.views
        fullscreenViews = deps.fullscreenViews

        views.seekBar?.setPadding(0, 0, 0, 0)

        // Must follow the assignments above, because the listeners it sets read both holders.
        bindObservables()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the normal wrapper is cleared here, while release clears both.
        views.videoViewWrapper.removeAllViews()
        player?.pause()
        player?.release()
        player = null
    }

    override fun onDetach() {
        super.onDetach()
        // blockingFirst waits for the state stream's first item; with no player the comparison is
        // false, so nothing resumes.
        resumeOnAttach = player?.playerState?.blockingFirst() == VideoPlayer.PlayerState.PLAYING
        pause()
    }

    override fun seekTo(time: Long, isFromLive: Boolean) {
        // Progress updates are restarted after the seek even if they had been stopped before it.
        player?.stopProgressUpdates()
        player?.seekTo(time, isFromLive)
        player?.startProgressUpdates()
    }

    override fun setUiEnabled(enabled: Boolean) {
        // Posted to the root view, so the change runs on the UI thread after the work already
        // queued there.
        views.root.post {
            views.seekBar?.isEnabled = enabled
        }
    }

    /**
     * Показывает или скрывает заголовок, подзаголовок и разделитель полноэкранного режима
     */
    override fun setHandleButtonsShowing(visible: Boolean) {
        val duration = 300L
        Fade().setDuration(duration)

        // INVISIBLE keeps the views' layout space, unlike GONE.
        val visibility = if (visible) View.VISIBLE else View.INVISIBLE
        arrayOf(fullscreenViews.titleView, fullscreenViews.subtitleView, fullscreenViews.divider)
                .forEach { view -> view?.visibility = visibility }
    }

    override fun setDuration(duration: Long) {
        timeFormat = SimpleDateFormat(CoreUtils.getTimePattern(duration), Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        this.duration.setValue(timeFormat?.format(duration))
    }

    override fun startListenVideoProgress() {
        player?.startProgressUpdates()
    }

    /**
     * Only restarts progress updates; no other state is cleared.
     */
    override fun reset() {
        player?.startProgressUpdates()
    }

    override fun setTitle(value: String) {
        views.titleView?.text = value
        fullscreenViews.titleView?.text = value
    }

    override fun setSubtitle(value: String) {
        views.subtitleView?.text = value
        fullscreenViews.subtitleView?.text = value
    }

    override fun setTime(value: String) {
        currentTime.setValue(value)
    }

    /**
     * Formats the position exactly as setCurrentTime does.
     */
    override fun setPosition(value: Long) {
        setCurrentTime(value)
    }

    /**
     * While loading the seek bars are disabled.
     */
    override fun setLoading(visible: Boolean) {
        // Loading disables the normal seek bar; finishing re-enables it.
        setUiEnabled(!visible)
    }

    /**
     * Unlike onDestroy, clears both wrappers; afterwards player-dependent calls do nothing until
     * setVideoLayer builds a new player.
     */
    override fun release() {
        views.videoViewWrapper.removeAllViews()
        fullscreenViews.videoViewWrapper.removeAllViews()
        player?.pause()
        player?.release()
        player = null
    }

    /**
     * Hides only the normal holder's root.
     */
    override fun hide() {
        views.root.visibility = View.GONE
    }

    override fun setControlsVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        views.controls?.visibility = visibility
        fullscreenViews.controls?.visibility = visibility
    }

    override fun setLayer(layer: VideoLayer) {
        setVideoLayer(layer)
    }

    /**
     * The volume goes to the player through the presenter's interactor; the view has no volume
     * control of its own to show it on.
     */
    override fun setVolume(volume: Float) {
    }

    private fun createPlayerForLayer(videoLayer: VideoLayer): VideoPlayer {
        // The new player goes into the wrapper for the current mode, so a layer set during
        // fullscreen appears there.
        val targetWrapper = if (isFullscreen.get()) {
            fullscreenViews.videoViewWrapper
        } else {
            views.videoViewWrapper
        }
        return createPlayer(videoLayer, targetWrapper)
    }

    private fun createPlayer(videoLayer: VideoLayer, videoContainer: ViewGroup): VideoPlayer {
        // The factory picks the implementation for the layer, and the callbacks route its events
        // to presenter methods.
        val player = VideoPlayerFactory
                .createPlayer(videoContainer, videoLayer)
                .apply {
                    setOnTouchUpListener(presenter::seekTo)
                    setOnTouchDownListener(presenter::onPlayerError)
                    setTrackCallback(presenter::onPlayerDataObtained)
                    setSubtitleCallback(presenter::setSources)
                }
        return player
    }

    /**
     * Показывает выбор качества для [ExoPlayerVideoPlayerImpl], для этого нужен Activity
     */
    override fun showQualitySelector(selectedItem: String) {
        // Only the ExoPlayer implementation offers a selector; for any other player the call does
        // nothing.
        if (player is ExoPlayerVideoPlayerImpl) {
            (player as ExoPlayerVideoPlayerImpl).showQualitySelector(activity,
                    presenter::selectSource,
                    selectedItem)
        }
    }

    /**
     * Передаёт положение ползунка в презентер
     */
    private fun createSeekBarListener() = object : SeekBar.OnSeekBarChangeListener {
        // Only user drags seek; the fraction is progress / max, so 2500 out of 10000 seeks to
        // 0.25.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) presenter.seekToFraction(progress.toFloat() / seekBar.max)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            presenter.setVolume(seekBar.progress.toFloat() / seekBar.max)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            presenter.onVideoStarted()
        }
    }

    /**
     * Supplied by depsFactory and unpacked into the lateinit fields in onCreate.
     */
    data class VideoComponentDeps(
            val activity: Activity,
            val views: VideoControlsHolder,
            val fullscreenViews: VideoControlsHolder)

    companion object {
        /**
         * Scale between the 0..1 progress value and seek bar units.
         */
        const val PROGRESS_MAX = 10000

        /**
         * Tag under which the player-state subscription is connected.
         */
        const val PLAYER_STATE_TRACKER_TAG = "PLAYER_STATE_TRACKER_TAG"
    }

}
