package app.model.response

import app.model.BaseResponse
import biz.i20.fire_android.network.response.ActInfo
import com.google.gson.annotations.SerializedName
import to.fire.mobile.sdk.base.network.response.VideoLayer

/**
 * Response model for act detail
 *
 * @property video VideoLayer of the act's video
 * @property videoStream VideoLayer of the act's video stream
 * @property actIsReady Boolean telling whether the act is ready
 * @property act ActInfo containing information about act
 * */
class ActDetailResponse : BaseResponse() {

    @SerializedName("video")
    var video: VideoLayer? = null

    @SerializedName("video_stream")
    var videoStream: VideoLayer? = null

    @SerializedName("act_is_ready")
    var actIsReady: Boolean? = null

    /**
     * This starts as a default ActInfo rather than null, so reading the content type below never
     * fails when "act" is absent, unless the payload sends an explicit null.
     */
    @SerializedName("act")
    var act = ActInfo()

    // stream layer for video stream acts, video layer otherwise
    fun getPlaybackVideo() = if (act.contentType == ActInfo.ActContentType.VIDEO_STREAM) {
        // Either layer may be null when the matching key is missing from the response.
        videoStream
    } else {
        video
    }
}
