/*
 * Exchanges a University 2035 authorization code for tokens and logs the user in with the access
 * token. On success it dismisses the auth dialog; failures are only logged.
 */
package biz.i20.fire_android.feature.ostrov

import biz.i20.fire_android.application.FireApplication
import app.auth.AuthState
import app.auth.presenter2.ExternalAuthView
import timber.log.Timber
import app.dialog.BaseRxPresenter
import javax.inject.Inject

class University2035AuthPresenter : BaseRxPresenter<ExternalAuthView>() {

    @Inject internal lateinit var authInteractor: AuthState

    init {
        // Injection runs in the constructor, so authInteractor is set before onU2035Auth can be
        // called.
        FireApplication.getInjector().getAuthComponent().openUniversityAuth(this)
    }

    fun onU2035Auth(code: String) {
        val disposable = authInteractor.requestAccessToken(code)
            .subscribe({ tokens -> viewState.dismissDialog()
                authInteractor.loginWithUniversity(tokens.accessToken)
            }, { Timber.e(it) })
        // The subscription is tracked, so detaching the view disposes it.
        addDisposable(disposable)
    }
}
