/*
 * Scene marker with a position ratio and a type string.
 */
package app.model.emoji

import com.google.gson.annotations.SerializedName

class Scene {
    @SerializedName("position_ratio")
    var positionRatio: Float = 0f

    @SerializedName("type")
    var type: String = ""
}
