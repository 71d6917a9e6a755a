/*
 * Fire breakdown reply holding bar values, scenes, and user and friends labels, each list empty
 * when absent, plus the inherited error.
 */
package app.model.emoji

import app.model.BaseResponse
import com.google.gson.annotations.SerializedName

class FireDetails: BaseResponse() {

    @SerializedName("fire_bar")
    var fireBar: List<Float> = java.util.ArrayList()

    @SerializedName("scenes")
    var scenes: List<Scene> = ArrayList()

    @SerializedName("user_labels")
    var userLabels: List<UserLabel> = ArrayList()

    @SerializedName("friends_labels")
    var friendsLabels: List<UserLabel> = ArrayList()

}
