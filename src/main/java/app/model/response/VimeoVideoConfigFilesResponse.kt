/*
 * Maps the "progressive" list of a Vimeo files config to VimeoSource entries. Each entry gives a
 * url, a quality label, a MIME type and pixel dimensions.
 */
package app.model.response

import app.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class VimeoVideoConfigFilesResponse(
    @SerializedName("progressive")
    var vimeoSource: List<VimeoSource>? = null
) : BaseResponse() {

    /**
     * Width and height default to 0 when they are absent.
     */
    data class VimeoSource(
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("quality")
        var quality: String? = null,
        @SerializedName("mime")
        var mime: String? = null,
        @SerializedName("width")
        var width: Int = 0,
        @SerializedName("height")
        var height: Int = 0
    )
}
