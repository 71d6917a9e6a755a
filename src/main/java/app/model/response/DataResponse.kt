package app.model.response

import app.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Response model wrapping avatar data
 *
 * @property data [AvatarResponse] containing avatar
 * */
class DataResponse : BaseResponse() {
    /**
     * The avatar wrapper stays null when the response has no "data" key.
     */
    @SerializedName("data")
    var data: AvatarResponse? = null
}
