package app.di.deeplink

import app.data.remote.comment.VideoApi
import app.di.eula.EulaInteractor
import biz.i20.fire_android.application.FireApplication
import navigation.core.routing.Router
import app.dialog.BaseRxPresenter

class EulaPresenter2(
        private val alias: String,
        private val basePersonalHash: String,
        private val actService: VideoApi,
        router: Router,
        private val eulaInteractor: EulaInteractor
) : BaseRxPresenter<Any>() {

    /**
     * Detaching clears the EULA entry for this alias and hash pair, so both must match the values
     * it was created with.
     */
    override fun onDetach() {
        FireApplication.injector.clearEula(alias, basePersonalHash)
    }

    /**
     * Attach does no work; all of this presenter's side effects happen on detach.
     */
    override fun onAttach() {}
}
