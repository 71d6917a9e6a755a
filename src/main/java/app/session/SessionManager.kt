/*
 * Contract for the signed-in session. It stores tokens and user details, answers login and
 * permission queries, and streams changes to login and auth status. updateUserInfo and logout
 * change that state.
 */
package app.session

import app.model.data.UserInfo2
import app.model.emoji.AuthToken
import io.reactivex.Observable
import to.fire.mobile.sdk.base.AuthStatus

interface SessionManager {
  fun addListener(authToken: AuthToken)

  fun setAccessToken(accessToken: String)

  fun isLoggedIn(): Boolean

  fun observeLoggedIn(): Observable<Boolean>

  fun getUserToken(): String

  fun getRefreshToken(): String

  fun getUserPicture(): String?

  fun setUserName(userName: String)

  fun getUserName(): String

  fun hasPermission(): Boolean

  fun getUserId(): Int

  fun getUserLocale(): String

  fun observeAuthStatus(): Observable<AuthStatus>

  fun updateUserInfo(userWrapper: UserInfo2)

  fun logout()
}
