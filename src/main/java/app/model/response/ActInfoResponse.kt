package app.model.response

import app.model.BaseResponse
import biz.i20.fire_android.network.response.ActInfo
import com.google.gson.annotations.SerializedName

/**
 * Response model for single act detail
 *
 * @property act [ActInfo] containing information about act
 * */
class ActInfoResponse : BaseResponse(){
    /**
     * The act stays null when the response has no "act" key.
     */
    @SerializedName("act")
    var act: ActInfo? = null
}
