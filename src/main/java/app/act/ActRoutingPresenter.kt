/*
 * Opens the act screen as the navigation root once a view first attaches.
 */
package app.act

import app.dialog.BaseRxPresenter
import ru.terrakok.cicerone.Router

class ActRoutingPresenter(private val router: Router, private val interactor: ActInteractor) : BaseRxPresenter<com.arellomobile.mvp.MvpView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Clears the back stack first.
        router.newRootScreen("ACT", interactor.getActId())
    }
}
