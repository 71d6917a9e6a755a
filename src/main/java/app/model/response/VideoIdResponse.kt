/*
 * Carries a single video_id integer, which is null when omitted.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

class VideoIdResponse {

    @SerializedName("video_id")
    var videoId: Int? = null
}
