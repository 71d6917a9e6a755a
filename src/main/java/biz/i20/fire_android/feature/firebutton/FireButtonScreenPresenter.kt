/*
 * Presenter for the fire-button screen: on construction it makes "FIRE_BUTTON" the router's root
 * screen, sets the title, and subscribes to the VotesInteractor's vote data and vote events. These
 * subscriptions drive the vote modal and the send-error message. onDestroy releases status
 * component 0, the one the activity's createPresenter reads.
 */
package biz.i20.fire_android.feature.firebutton

import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.feature.firebutton.model.VotesInteractor
import app.gear.integration.GearIntegration
import app.di.firebutton.ScreenView
import app.dialog.BaseRxPresenter
import ru.terrakok.cicerone.Router
import timber.log.Timber
import to.fire.mobile.R

class FireButtonScreenPresenter(
    val router: Router,
    private val voteInteractor: VotesInteractor,
    val tizenIntegrationInteractor: GearIntegration
) : BaseRxPresenter<ScreenView>() {

    init {
        router.newRootScreen("FIRE_BUTTON")
        view.setTitle(R.string.toolbar_title)
        // An ACTIVE_VOTE state shows the modal and forwards the vote to the integration only when
        // its data is non-null. Any other state hides the modal. Errors are logged with Timber.
        val voteDisposable = voteInteractor.observeVoteData()
                .subscribe({ voteDetails ->
                    if (voteDetails.state == VotesInteractor.VoteState.ACTIVE_VOTE) {
                        view.showVoteModal()
                        if (voteDetails.data != null) {
                            tizenIntegrationInteractor.setVote(voteDetails)
                        }
                    } else {
                        view.hideVoteModal()
                    }
                }, (Timber::e))
        addDisposable(voteDisposable)

        subscribeToShowVoteSendError()
    }

    private fun subscribeToShowVoteSendError() {
        val errorDisposable = voteInteractor.observeVoteEvents()
                .subscribe({ view.showSendVoteError() }, Timber::e)
        addDisposable(errorDisposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        FireApplication.injector.removeStatusComponents(0)
    }

}
