/*
 * User profile value built from a UserResponse profile; a missing id, name or email defaults to 0
 * or an empty string.
 */
package app.model.data

import app.animation.AppUtils
import app.model.emoji.UserResponse

class UserInfo2(
  val id: Int,
  val userName: String,
  val email: String,
  private val picture: String
) {
  constructor(profile: UserResponse.UserProfile) : this(
      profile.id ?: 0,
      profile.username ?: "",
      profile.email ?: "",
      profile.picture)

  /**
   * Prefers the explicit picture. Otherwise it builds a Gravatar URL of size 512 from the MD5 of
   * the email, and it returns null when both are blank.
   */
  fun getPictureUrl(): String? {
    return when {
      picture.isNotBlank() -> picture
      email.isNotBlank() -> "https://www.gravatar.com/avatar/" + AppUtils.md5(email) + "?s=512"
      else -> null
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserInfo2) return false

    if (id != other.id) return false
    if (userName != other.userName) return false
    if (email != other.email) return false
    return picture == other.picture
  }

  override fun hashCode(): Int {
    var result = id
    result = 31 * result + userName.hashCode()
    result = 31 * result + email.hashCode()
    result = 31 * result + picture.hashCode()
    return result
  }

  override fun toString(): String {
    return "UserInfo(id=$id, userName=$userName, email=$email, picture=$picture)"
  }
}
