/*
 * Label entry with Gson-mapped profile id, created time, position, id, comment and a nullable
 * emoji, all mutable, plus the inherited error field.
 */
package app.model.emoji

import app.model.BaseResponse
import com.google.gson.annotations.SerializedName

class UserLabel(
    index: Int = 0,
    type: String = "",
    level: Int = 0,
    @SerializedName("profile_id") var profileId: Int = 0,
    @SerializedName("created") var created: Long = 0,
    @SerializedName("position") var position: Int = 0,
    @SerializedName("id") var id: Int = 0,
    @SerializedName("comment") var comment: String = "",
    @SerializedName("emoji") var emoji: String? = null
) : BaseResponse() {
}
