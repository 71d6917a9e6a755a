/*
 * User snapshot with value equality over the login flag, the name and the optional picture; a null
 * picture hashes as 0.
 */
package app.model.data

class UserData(
    private val loggedIn: Boolean,
    val name: String,
    val userPicture: String?
) {
  val isLoggedIn: Boolean
    get() = loggedIn

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserData) return false

    if (loggedIn != other.loggedIn) return false
    if (name != other.name) return false
    if (userPicture != other.userPicture) return false

    return true
  }

  override fun hashCode(): Int {
    // The login flag seeds the hash as 1 or 0.
    var result = if (loggedIn) 1 else 0
    result = 31 * result + name.hashCode()
    result = 31 * result + (userPicture?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "UserData(isLoggedIn=$loggedIn, name=$name, userPicture=$userPicture)"
  }
}
