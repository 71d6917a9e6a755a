/*
 * Reply bundling fire_bar floats, user and friends label lists and scenes on top of the inherited
 * error; every list starts empty and is mutable.
 */
package to.fire.mobile.sdk.base.network.response

import com.google.gson.annotations.SerializedName

import to.fire.mobile.sdk.base.network.ServerResponse

class SyroliaInfo: ServerResponse() {
    @SerializedName(value = "fire_bar")
    var fireBar: MutableList<Float> = mutableListOf()
    @SerializedName(value = "user_labels")
    var userLabels: MutableList<UserLabel> = mutableListOf()
    @SerializedName(value = "friends_labels")
    var friendLabels: MutableList<UserLabel> = mutableListOf()
    @SerializedName(value = "scenes")
    var scenes: MutableList<Scene> = mutableListOf()
}
