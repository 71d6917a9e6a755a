package app.model.response

import app.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Response model for status
 *
 * @property status String containing status
 * */
class StatusResponse : BaseResponse() {
    /**
     * This stays an empty string when the response has no "status" key, unless an explicit null is
     * sent.
     */
    @SerializedName("status")
    var status: String = ""
}
