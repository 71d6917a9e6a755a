/*
 * Gson-mapped response for a video layer, holding its id, the provider serving it as a video or as
 * a stream, its sample sources and a URL.
 */
package to.fire.mobile.sdk.base.network.response

import com.google.gson.annotations.SerializedName
import app.model.data.VideoSample
import app.model.BaseResponse

class VideoLayer: BaseResponse() {
    @SerializedName("id")
    var layerId: Int = 0

    @SerializedName("video_provider_id")
    var videoProvider: VideoProvider? = null

    @SerializedName("stream_provider_id")
    var streamProvider: VideoProvider? = null

    var sources: MutableList<VideoSample>? = null

    @SerializedName("url")
    var url = ""

    /**
     * Prefers the video provider and falls back to the stream provider; the result is null when
     * both are absent.
     */
    fun preferredProvider(): VideoProvider? = videoProvider ?: streamProvider

    enum class VideoProvider (private val provider: String) {
        @SerializedName("video_youtube")
        VIDEO_YOUTUBE("video_youtube"),

        @SerializedName("video_vimeo")
        VIDEO_VIMEO("video_vimeo"),

        @SerializedName("video_wowza")
        VIDEO_WOWZA("video_wowza"),

        @SerializedName("stream_wowza")
        STREAM_WOWZA("stream_wowza");

        override fun toString(): String = provider
    }
}
