/*
 * Wraps one ExoPlayer instance behind a small facade: loadRequest builds a player for a single URI
 * or a merged playlist, picks a DASH, SmoothStreaming, HLS or progressive source from the
 * extension or the URI, attaches the given view's surface and starts playback. The manager
 * registers itself as the player's listener and passes state changes and errors on to its own
 * listener sets. A main-thread handler pushes position and duration to progress listeners every 30
 * ms. The track selector built with each player feeds updateQualityOptions, which turns video
 * heights into labels, and the quality dialog, whose pick is mapped back to a label index. release
 * stops the progress loop and frees the player, and a later loadRequest then builds a fresh one.
 */
package app.player

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.SurfaceView
import android.view.ViewGroup
import app.model.data.VideoSample
import app.player.media.MediaHelper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource as ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView as SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory as HttpSourceFactory
import com.google.android.exoplayer2.util.Util
import java.net.CookieManager
import java.net.CookiePolicy

/**
 * Open so subclasses can override play and pause; both go through setPlayWhenReady, so
 * play-when-ready listeners still fire.
 */
open class PlayerManager: Player.Listener {

    interface QualityListener {
        fun onQualitiesChanged(qualities: List<String>)
    }

    interface ErrorListener {
        fun onPlayerError(error: ExoPlaybackException)
    }

    interface PlayWhenReadyListener {
        fun onPlayWhenReadyChanged(playWhenReady: Boolean)
    }

    interface PlayerStateListener {
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int)
    }

    interface ProgressListener {
        fun onProgress(position: Long, duration: Long)
    }

    /**
     * The extension passed here is not stored; each subclass keeps its own copy, which
     * buildMediaSource uses to choose the source type.
     */
    open class Request(extension: String)

    /**
     * An empty extension makes buildMediaSource infer the type from the URI itself.
     */
    class UriRequest private constructor(val uri: String, val extension: String) : Request(extension) {
        companion object Factory {
            fun create(uri: String, extension: String) = UriRequest(uri, extension)
        }
    }

    /**
     * Each sample whose URL MediaHelper reports as supported becomes one child of a single merged
     * source, and the rest are dropped.
     */
    class PlaylistRequest private constructor(val sources: List<VideoSample>, val extension: String) : Request(extension) {
        companion object Factory {
            fun create(sources: List<VideoSample>, extension: String) = PlaylistRequest(sources, extension)
        }
    }

    companion object {

        /**
         * Shared by every PlayerManager; the policy accepts cookies only from the server the
         * request went to.
         */
        private var cookieManager = CookieManager()
        /**
         * One meter for all instances, so bandwidth estimates carry over from one player to the
         * next and steer adaptive track selection.
         */
        private val bandwidthMeter = DefaultBandwidthMeter()

        init {
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }
    }

    /**
     * Sets, so registering the same listener twice still delivers each event once.
     */
    private val playerStateListeners = hashSetOf<PlayerStateListener>()
    private val progressListeners = hashSetOf<ProgressListener>()
    private val errorListeners = hashSetOf<ErrorListener>()
    private val playWhenReadyListeners = hashSetOf<PlayWhenReadyListener>()
    private val qualityListeners = hashSetOf<QualityListener>()
    /**
     * Replaced together with trackSelector each time createPlayer runs.
     */
    private var qualitySelector: QualitySelector? = null
    private var progressRunnable: Runnable? = null
    /**
     * Index of the video renderer found by the last updateQualityOptions pass; the quality dialog
     * reads its tracks from this renderer.
     */
    private var qualityRendererIndex: Int = 0
    /**
     * Bound to the main looper, so progress callbacks always run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var sources: List<VideoSample>? = null
    private var mediaSource: MediaSource? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Set at the end of loadRequest and used by release to detach the view from its parent.
     */
    var playerView: SimpleExoPlayerView? = null
        private set
    /**
     * Keys are video heights in pixels and values are track group indices inside the video
     * renderer; filled by updateQualityOptions and read when a dialog pick is mapped back to a
     * label.
     */
    private val rendererIndexByQuality = hashMapOf<Int, Int>()
    /**
     * Last URI built by loadUriRequest; a different URI forces a new player.
     */
    private var currentUri: Uri? = null

    /**
     * Does nothing when a player already exists, so a second playlist is ignored until release.
     */
    fun initFromPlaylist(request: PlaylistRequest, exoPlayerView: SimpleExoPlayerView) {
        if (null == player) {
            player = createPlayerForSources(exoPlayerView.context, request.sources, request.extension)
        }
    }

    /**
     * Each call builds a new track selector and quality selector, replacing the earlier ones, and
     * subscribes this manager to the new player's events; preparing a source is left to the
     * callers.
     */
    fun createPlayer(context: Context): SimpleExoPlayer {
        val renderersFactory = DefaultRenderersFactory(context, 1)
        val adaptiveTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(adaptiveTrackSelectionFactory)
        qualitySelector = QualitySelector(trackSelector!!, adaptiveTrackSelectionFactory)
        val player = SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector!!).build()
        player.addListener(this)
        return player
    }

    fun createPlayerForUri(context: Context, uri: Uri, extension: String): SimpleExoPlayer {
        val player = createPlayer(context)
        mediaSource = buildMediaSource(context, uri, extension)
        // Preparing starts loading at once, while playback itself waits for play-when-ready.
        player.prepare(mediaSource!!)
        return player
    }

    fun createPlayerForSources(context: Context, sources: List<VideoSample>, extension: String): SimpleExoPlayer {
        val player = createPlayer(context)
        this.sources = sources

        // For example, three samples with one unsupported URL give a merged source with two
        // children.
        val mediaSources = sources.filter { MediaHelper.isSupported(it.url) }.map {
            buildMediaSource(context, MediaHelper.toUri(it.url), extension)
        }
        // MergingMediaSource plays its children together and exposes their combined tracks, so the
        // samples form one item rather than a queue.
        mediaSource = MergingMediaSource(*mediaSources.toTypedArray())
        player.prepare(mediaSource!!)
        return player
    }

    /**
     * Builds height to track group index, e.g. 720 and 1080 formats give qualities "1080p",
     * "720p". The map is rebuilt on each call, so only the current media's heights are listed. Listeners are
     * not told when nothing was found.
     */
    fun updateQualityOptions() {
        trackSelector?.currentMappedTrackInfo?.let { info ->
            rendererIndexByQuality.clear()
            for (rendererIndex in 0 until info.rendererCount) {
                val groups = info.getTrackGroups(rendererIndex)

                if (groups.length > 0) {
                    // Only renderers that have tracks and report the video type are scanned; if
                    // several qualify, the last one sets qualityRendererIndex and all their
                    // heights share one map.
                    if (player?.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO) {
                        qualityRendererIndex = rendererIndex
                        // maps each video height to the index of the track group holding it
                        for (groupIndex in 0 until groups.length) {
                            val group = groups.get(groupIndex)

                            for (formatIndex in 0 until group.length) {
                                val format = group.getFormat(formatIndex)
                                // A height found in several groups keeps the index of the last
                                // group seen; for example, 720 in groups 0 and 2 maps to 2.
                                rendererIndexByQuality[format.height] = groupIndex
                            }
                        }
                    }
                }
            }

            // For example, keys 720, 1080 and 480 give "1080p", "720p", "480p".
            val qualities = rendererIndexByQuality.keys.sortedDescending().map { "${it}p" }
            if (qualities.isNotEmpty()) {
                qualityListeners.forEach { it.onQualitiesChanged(qualities) }
            }
        }
    }

    fun release() {
        // The view is detached only when a player existed; with no player the view stays where it
        // is.
        player?.let {
            it.removeListener(this)
            it.release()

            playerView?.let { view ->
                (view.parent as? ViewGroup)?.let { parent ->
                    parent.removeView(view)
                }
            }
        }

        player = null
        // Stops the 30 ms loop, which otherwise keeps rescheduling itself on the main thread.
        progressRunnable?.let { handler.removeCallbacks(it) }
    }

    fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    fun setPlayWhenReady(play: Boolean) {
        player?.setPlayWhenReady(play)
        // Listeners hear the requested value even when no player exists yet.
        playWhenReadyListeners.forEach { it.onPlayWhenReadyChanged(play) }
    }

    fun showQualitySelection(activity: Activity, listener: QualitySelector.SelectionListener, selectedItem: String) {
        // Tracks come from the renderer chosen by the last updateQualityOptions, so that method
        // has to have run once tracks are known. If no height maps to the picked group,
        // indexOfFirst hands -1 to the listener.
        qualitySelector?.showDialog(activity, "", trackSelector?.currentMappedTrackInfo, qualityRendererIndex, selectedItem)
        // The dialog names the picked track group; the listener gets that quality's place in the
        // list the quality listeners were given (highest first).
        qualitySelector?.addListener { group ->
            listener.onSelectionChanged(rendererIndexByQuality.keys.sortedDescending().indexOfFirst { rendererIndexByQuality[it] == group })
        }
    }

    /**
     * Passes the player's state callback unchanged to every registered state listener.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        playerStateListeners.forEach { it.onPlayerStateChanged(playWhenReady, playbackState) }
    }

    /**
     * Each add method returns the set's result, which is false when the listener was already
     * registered.
     */
    fun addErrorListener(listener: ErrorListener) = errorListeners.add(listener)

    fun addProgressListener(listener: ProgressListener) = progressListeners.add(listener)

    fun addPlayerStateListener(listener: PlayerStateListener) = playerStateListeners.add(listener)

    override fun onPlayerError(error: ExoPlaybackException) {
        errorListeners.forEach { it.onPlayerError(error) }
    }

    fun addQualityListener(listener: QualityListener) {
        qualityListeners.add(listener)
    }

    /**
     * With the meter, reads through both local and HTTP sources feed the bandwidth estimate;
     * buildMediaSource always passes true.
     */
    fun buildDataSourceFactory(context: Context, useBandwidthMeter: Boolean): DataSource.Factory {
        return DefaultDataSourceFactory(context.applicationContext, if (useBandwidthMeter) bandwidthMeter else null,
                buildHttpDataSourceFactory(context, useBandwidthMeter))
    }

    private fun buildHttpDataSourceFactory(context: Context, useBandwidthMeter: Boolean): HttpDataSource.Factory {
        // 8000 ms connect and read timeouts, and redirects between http and https are followed.
        return HttpSourceFactory(Util.getUserAgent(context, "ExoPlayerDemo"),
                if (useBandwidthMeter) bandwidthMeter else null, 8000, 8000, true
        )
    }

    private fun buildMediaSource(context: Context, uri: Uri, extension: String): MediaSource {
        var type: Int
        // For example, extension "mpd" becomes ".mpd" and infers DASH, while an empty extension
        // falls back to the URI's path.
        if (TextUtils.isEmpty(extension))
            type = Util.inferContentType(uri)
        else
            type = Util.inferContentType(".$extension")
        val dataSourceFactory = buildDataSourceFactory(context, true)

        // TYPE_OTHER falls back to progressive extraction for plain media files; any other type
        // throws IllegalStateException.
        return when (type) {
            C.TYPE_DASH -> DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_SS -> SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_OTHER -> ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            else -> throw IllegalStateException("Unsupported type: "+type)
        }
    }

    /**
     * A null player and an unset, negative duration both read as 0, so the value is never negative
     * or null.
     */
    val duration: Long? get() = Math.max(player?.duration ?: 0L, 0L)

    fun startProgressUpdates() {
        // Removing the previous runnable first keeps a second call from running two loops at once.
        progressRunnable?.let { handler.removeCallbacks(it) }

        progressRunnable = object : Runnable {
            override fun run() {
                player?.let { player ->
                    val position = player.currentPosition
                    // Raw value: unlike the duration property, this can be the negative unset
                    // constant before the media length is known.
                    val duration = player.duration

                    progressListeners.forEach { it.onProgress(position, duration) }
                }
                // Rescheduled even while no player exists, until release removes the callback.
                handler.postDelayed(this, 30L)
            }
        }

        handler.post(progressRunnable!!)
    }

    open fun pause() {
        setPlayWhenReady(false)
    }

    open fun play() {
        setPlayWhenReady(true)
    }

    /**
     * Builds a player and starts progress updates only on the first load or after release. A
     * repeat call with a live player only rebinds it to the given view.
     */
    fun loadRequest(request: Request, exoPlayerView: SimpleExoPlayerView) {
        if (null == player) {
            when (request) {
                is UriRequest -> loadUriRequest(request, exoPlayerView)
                is PlaylistRequest -> initFromPlaylist(request, exoPlayerView)
            }
            startProgressUpdates()
        }
        player?.let { player ->
            player.clearVideoSurface()
            // The cast throws ClassCastException unless the view's video surface is a SurfaceView.
            player.setVideoSurfaceView(exoPlayerView.videoSurfaceView as SurfaceView)
            // Seeks 1 ms past the current position on every load, including when an existing
            // player is reused.
            player.seekTo(player.currentPosition + 1L)
        }

        exoPlayerView.setPlayer(player)
        // Starts playback on every load without notifying play-when-ready listeners, since it
        // bypasses setPlayWhenReady.
        player?.setPlayWhenReady(true)
        playerView = exoPlayerView
    }

    fun loadUriRequest(request: UriRequest, exoPlayerView: SimpleExoPlayerView) {
        val context = exoPlayerView.context
        val contentUri = Uri.parse(request.uri)
        // The same URI with a live player is kept; a new URI or a missing player builds a fresh
        // one.
        if (contentUri != currentUri || player == null) {
            currentUri = contentUri

            player = createPlayerForUri(context, contentUri, request.extension)
        }
    }
}
