package biz.i20.fire_android.feature.ostrov

import biz.i20.fire_android.application.FireApplication
import app.auth.AuthState
import app.auth.presenter2.OstrovAuthView
import timber.log.Timber
import app.dialog.BaseRxPresenter
import javax.inject.Inject

class University2035AuthPresenter : BaseRxPresenter<OstrovAuthView>() {

    @Inject internal lateinit var authInteractor: AuthState

    init {
        FireApplication.injector.authComponent().inject(this)
    }

    fun onU2035Auth(code: String) {
        val disposable = authInteractor.authViaUniversity2035(code)
            .subscribe({ tokens -> viewState.onAuthSuccess()
                authInteractor.applyAccessToken(tokens.accessToken)
            }, Timber::e)
        // The subscription is passed to remove right after it is created.
        remove(disposable)
    }
}
