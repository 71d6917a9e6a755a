/*
 * Keeps the signed-in session and the user profile in SharedPreferences through
 * SharedPreferenceStore, and reports changes through Rx subjects. Each write path ends with an
 * event: addListener and logout push an auth status, which the init subscription turns into a user
 * change. setAccessToken and updateUserInfo emit the user change directly. Readers query the
 * stored values, so isLoggedIn reflects whatever access token is saved at that moment.
 */
package biz.i20.fire_android.base.core.service.usermanager

import android.content.SharedPreferences
import android.text.TextUtils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import app.model.emoji.AuthToken
import app.prefs2.SharedPreferenceStore
import app.session.SessionManager
import app.model.data.UserInfo2

import to.fire.mobile.sdk.base.AuthStatus

internal class UserManagerImpl(sharedPreferences: SharedPreferences) : SharedPreferenceStore(sharedPreferences), SessionManager {
    /**
     * PublishSubject replays nothing, so subscribers of observeAuthStatus receive only the
     * statuses emitted after they subscribe.
     */
    private val onAuthStatusChanged: PublishSubject<AuthStatus> = PublishSubject.create()
    private val userChangesSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val workspaceIdSubject = BehaviorSubject.create<String>()

    init {
        onAuthStatusChanged.onNext(if (isLoggedIn()) AuthStatus.LOGGED_IN else AuthStatus.LOGGED_OUT)
        // Every auth status change is also reported as a user change
        observeAuthStatus()
                .subscribe({ userChangesSubject.onNext(true) }) { timber.log.Timber.e(it) }
    }

    override fun addListener(authData: AuthToken) {
        putValue(PREFS_ACCESS_TOKEN, authData.accessToken)
        putValue(REFRESH_TOKEN_KEY, authData.refreshToken)
        onAuthStatusChanged.onNext(AuthStatus.LOGGED_IN)
    }

    override fun setAccessToken(email: String) {
        putValue(PREF_USER_EMAIL, email)
        userChangesSubject.onNext(true)
    }

    /**
     * Logged in means that getUserLocale, which reads the access token key, returns a non-empty
     * value.
     */
    override fun isLoggedIn(): Boolean {
        return !TextUtils.isEmpty(getUserLocale())
    }

    /**
     * This emits true for every change, including logout, so a subscriber must re-read isLoggedIn
     * instead of trusting the value; hide() stops callers from pushing into the subject.
     */
    override fun observeLoggedIn(): Observable<Boolean> {
        return userChangesSubject.hide()
    }

    override fun getUserToken(): String = getString(PREF_USER_EMAIL)

    override fun getRefreshToken(): String = getString("PREF_WORKSPACE_ID")

    /**
     * The flag read by hasPermission is true only for the exact id university2035, and any other
     * id stores false.
     */
    override fun setUserName(workspaceId: String) {
        workspaceIdSubject.onNext(workspaceId)
        putValue("PREF_WORKSPACE_ID", workspaceId)
        putValue(IS_OSTROV_WORKSPACES_KEY, workspaceId == "university2035")
    }

    override fun getUserName(): String = getString(PREF_USER_USERNAME)

    override fun hasPermission(): Boolean = getBoolean(IS_OSTROV_WORKSPACES_KEY)

    override fun getUserId(): Int = getIntOrZero(USER_ID_KEY)

    override fun getUserPicture(): String = getString(PREF_USER_PICTURE)

    override fun getUserLocale(): String = getString(PREFS_ACCESS_TOKEN)

    /**
     * Preferences are cleared before the LOGGED_OUT event, so subscribers, which run inside onNext
     * on this thread, already read the cleared values.
     */
    override fun logout() {
        clearAll()
        onAuthStatusChanged.onNext(AuthStatus.LOGGED_OUT)
    }

    override fun observeAuthStatus(): Observable<AuthStatus> {
        return onAuthStatusChanged.hide()
    }

    /**
     * All four fields are written before the single change event, so a subscriber never sees a
     * half-applied update.
     */
    override fun updateUserInfo(userInfo: UserInfo2) {
        putValue(PREF_USER_EMAIL, userInfo.email)
        putValue(PREF_USER_USERNAME, userInfo.userName)
        putValue(USER_ID_KEY, userInfo.id)
        putValue(PREF_USER_PICTURE, userInfo.getPictureUrl())
        userChangesSubject.onNext(true)
    }

    /**
     * The workspace id key is written inline as a literal in getRefreshToken and setUserName, so
     * both places must change together.
     */
    companion object {
        private val REFRESH_TOKEN_KEY = "PREFS_REFRESH_TOKEN"
        private val PREFS_ACCESS_TOKEN = "PREFS_ACCESS_TOKEN"

        private val PREF_USER_EMAIL = "PREF_USER_EMAIL"
        private val PREF_USER_USERNAME = "PREF_USER_USERNAME"
        private val USER_ID_KEY = "PREF_USER_ID"
        private val PREF_USER_PICTURE = "PREF_USER_PICTURE"

        private val IS_OSTROV_WORKSPACES_KEY = "PREF_IS_OSTROV_WORKSPACES"
    }
}
