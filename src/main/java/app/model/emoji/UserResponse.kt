/*
 * Wraps the profile object of a user reply. Gson sets the private profileData, and getProfile
 * hands it out as non-null.
 */
package app.model.emoji

import com.google.gson.annotations.SerializedName

class UserResponse {

    @SerializedName("profile")
    private val profileData: UserProfile? = null

    /**
     * The profile the response carries; throws NullPointerException when it has none.
     */
    fun getProfile(): UserProfile {
        return profileData!!
    }

    /**
     * Profile fields stay null when absent, except picture, which defaults to empty.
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
