package app.model.response

import app.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Response model for avatar
 *
 * @property avatar String containing avatar
 * */
class AvatarResponse : BaseResponse() {
    /**
     * This stays an empty string when no avatar is present, unless an explicit null is sent.
     */
    @SerializedName("avatar")
    var avatar: String = ""
}
