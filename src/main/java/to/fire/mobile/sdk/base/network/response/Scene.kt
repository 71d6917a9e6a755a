/*
 * One scene keyed by id and actId, with a type string and a float position ratio as sent by the
 * server.
 */
package to.fire.mobile.sdk.base.network.response

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

@Suppress("unused")
@SuppressLint("Registered")
class Scene {
    @SerializedName(value = "id")
    var id: Int = 0
    @SerializedName(value = "act_id")
    var actId: Int = 0
    @SerializedName(value = "position_ratio")
    var positionRatio: Float = 0f
    @SerializedName(value = "type")
    var type: String = ""
}
