/*
 * Holds a user's profile fields and derives a picture URL: the stored picture first, then a
 * Gravatar link built from the email.
 */
package to.fire.mobile.sdk.base.model

import app.model.emoji.UserResponse as ProfileInfoResponse
import to.fire.mobile.sdk.base.util.Utils

data class UserInfo(
    val id: Int,
    val userName: String,
    val email: String,
    val picture: String
) {

    /**
     * A missing profile id, name or email becomes 0 or an empty string, and picture is taken as
     * is.
     */
    constructor(profile: ProfileInfoResponse.UserProfile) : this(
        id = profile.id ?: 0,
        userName = profile.username ?: "",
        email = profile.email ?: "",
        picture = profile.picture
    )

    /**
     * Get user's picture in priority:
     * 1. Custom Avatar
     * 2. Gravatar
     * 3. returns null if nothing is available
     */
    val userPicture: String?
        get() = when {
            picture.isNotBlank() -> picture
            email.isNotBlank() -> "https://www.gravatar.com/avatar/${Utils.md5sum(email)}?s=512"
            else -> null
        }
}
