package to.fire.mobile.sdk.base.interfaces

import io.reactivex.Observable
import to.fire.mobile.sdk.base.AuthStatus
import to.fire.mobile.sdk.base.model.UserInfo
import to.fire.mobile.sdk.base.network.response.AuthData

/**
 * Account state for the signed-in user, with streams for auth status, workspace and user changes.
 */
interface UserManager {
    fun getUserId(): Int
    fun getUserEmail(): String
    fun getUserName(): String
    fun getUserPicture(): String?

    var currentWorkspaceId: String?

    fun getAccessToken(): String
    fun getRefreshToken(): String
    fun setAuthData(authData: AuthData?)

    /**
     * Changes trigger after changes of authentication status, i.e login or logout user
     */
    fun onAuthStatusChanged(): Observable<AuthStatus>

    fun onWorkspaceChanged(): Observable<String>

    /**
     * Save user's email
     *
     * @param email User's email
     */
    fun saveUserEmail(email: String?)

    /**
     *
     * Checks whether current user is Ostrov user or some one else
     *
     * @return true current user is Ostrov user
     */
    fun forOstrov(): Boolean

    /**
     * Check whether current user is logged in or has been canceled his session
     *
     * @return current user login status
     */
    fun isUserLoggedIn(): Boolean
    fun logout()
    fun saveUserInfo(userInfo: UserInfo?)

    fun isUserChanged(): Observable<Boolean>
}
