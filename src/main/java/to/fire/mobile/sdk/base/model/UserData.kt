/*
 * Holds a user's login state, display name and optional picture.
 */
package to.fire.mobile.sdk.base.model

data class UserData(
    val isLoggedIn: Boolean,
    val name: String,
    val userPicture: String? = null
)
