/*
 * Supplies session state to callers. Logout and auth status go straight to the session manager,
 * while user data is built from it on demand. The user observable is created once, on the first
 * observeUser call, and the same instance is returned afterwards.
 */
package biz.i20.fire_android.feature.profile

import android.content.Context
import app.auth.session.AuthSessionSource
import io.reactivex.functions.Predicate
import io.reactivex.Observable
import app.model.data.UserData
import app.session.SessionManager
import to.fire.mobile.R
import to.fire.mobile.sdk.base.AuthStatus

class ProfileInteractorImpl(private val userManager: SessionManager, ctx: Context) : AuthSessionSource {

    private val context: Context = ctx

    private val userDataLazy: Lazy<Observable<UserData>>

    init {
        userDataLazy = lazy {
            Observable
                .just(true)
                .mergeWith(userManager.observeLoggedIn())
                .map { loggedIn: Boolean ->
                    if(userManager.isLoggedIn()) {
                        // A null or blank picture falls back to the user token as the image.
                        val image = if(userManager.getUserPicture().let { it == null || it.isBlank() }) userManager.getUserToken() else userManager.getUserPicture()
                        val name = userManager.getUserName()
                        UserData(true, name.orEmpty(), image)
                    }else {
                        // Logged out, the result holds false, the guest string resource and an
                        // empty string, in that order.
                        val image = context.resources.getString(R.string.guest)
                        val name = ""
                        UserData(false, image, name)
                    }
                }
        }

    }

    override fun logout() {
        userManager.logout()
    }

    override fun observeAuthStatus(): Observable<AuthStatus> {
        return userManager.observeAuthStatus()
                .filter(LoggedOutFilter)
    }

    override fun observeUser() = getUserDataObservable()


    private fun getUserDataObservable() = userDataLazy.value

    private object LoggedOutFilter : Predicate<AuthStatus> {
        override fun test(authStatus: AuthStatus): Boolean {
            return authStatus == AuthStatus.LOGGED_OUT
        }
    }
}
