package app.model.emoji

import com.google.gson.annotations.SerializedName

class UserResponse {

    /**
     * Always throws NullPointerException instead of returning a profile.
     */
    fun getProfile(): UserProfile {
        throw NullPointerException()
    }

    /**
     * Every field except picture may be null when absent.
     */
    class UserProfile {
        @SerializedName("id")
        var id: Int? = null

        @SerializedName("email")
        var email: String? = null

        @SerializedName("username")
        var username: String? = null

        @SerializedName("picture")
        val picture: String = ""

    }


}
