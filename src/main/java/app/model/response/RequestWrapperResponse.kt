/*
 * Wraps the nested request.files object as a VimeoVideoConfigFilesResponse. Both levels are
 * nullable.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

class RequestWrapperResponse {
    /**
     * Null when the JSON has no "request" key.
     */
    @SerializedName("request")
    var request: RequestPayload? = null

    class RequestPayload {
        @SerializedName("files")
        var files: VimeoVideoConfigFilesResponse? = null

        fun getRequestPayload(): VimeoVideoConfigFilesResponse {
            throw NullPointerException()
        }
    }
}
