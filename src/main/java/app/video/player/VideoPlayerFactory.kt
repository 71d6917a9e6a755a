/*
 * Picks a player for a video layer and adds that player's view to the given container before
 * returning it. Wowza video, Wowza stream and Vimeo providers get an ExoPlayer-backed view. Every
 * other provider falls through to a WebView-based YouTubePlayer, which is given the layer's url.
 */
package app.video.player

import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.exoplayer2.ui.PlayerView as SimpleExoPlayerView
import to.fire.mobile.sdk.base.network.response.VideoLayer
import to.fire.mobile.sdk.base.network.response.VideoLayer.VideoProvider
import to.fire.mobile.sdk.videoplayer.player.VideoPlayer

class VideoPlayerFactory {
    companion object {
        fun createPlayer(playerViewContainer: ViewGroup, video: VideoLayer): VideoPlayer {
            when (video.preferredProvider()) {
                VideoProvider.VIDEO_WOWZA,
                VideoProvider.STREAM_WOWZA,
                VideoProvider.VIDEO_VIMEO -> {
                    val exoPlayerView = SimpleExoPlayerView(playerViewContainer.context)
                    // The view gets its parent here, so adding it to another container later would
                    // throw.
                    playerViewContainer.addView(exoPlayerView)
                    return VideoPlayerImpl(exoPlayerView, video)
                }
                else -> {}
            }
            // Reached by every provider not listed above.
            val webView = WebView(playerViewContainer.context)
            playerViewContainer.addView(webView)
            return YouTubePlayer(webView, video.url)
        }
    }
}
