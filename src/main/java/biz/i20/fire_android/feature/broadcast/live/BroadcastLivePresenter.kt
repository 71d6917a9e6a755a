/*
 * Presenter for a live broadcast screen that links several reactive streams to one view. Its
 * constructor subscribes to button state, keyboard and emoji-overlay events, and each item becomes
 * a single view call; errors are only logged. Public methods forward user actions to the router or
 * to the control presenter. The Gear link is disconnected on first attach and reconnected on
 * detach, together with a refresh and removal of this broadcast's fire button.
 */
package biz.i20.fire_android.feature.broadcast.live

import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor
import app.firebutton.model.FireButtonPresenter2
import app.firebutton.model.KeyboardEvents
import app.gear.integration.GearIntegration
import app.dialog.BaseRxPresenter
import app.broadcast.actions.ActionBinding
import app.broadcast.actions.ToggleActions
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.terrakok.cicerone.Router
import timber.log.Timber
import to.fire.mobile.R

/**
 * broadcastId is read only in onDetach, where it selects the fire button to remove from the
 * application injector.
 */
class BroadcastLivePresenter(
    private val broadcastId : Int,
    private val router : Router,
    private val buttonInteractor: FireButtonInteractor,
    private val commentsInteractor: KeyboardEvents,
    private val interactor: ToggleActions,
    private val controlInteractor : FireButtonPresenter2,
    private val tizenIntegrationInteractor: GearIntegration
)  : BaseRxPresenter<ActionBinding>() {

    /**
     * Subscriptions start at construction, before onFirstViewAttach, so items emitted earlier
     * reach viewState as calls.
     */
    init {
        subscribeToCurrentEvent()
        subscribeToCommentSended()
        subscribeToButtonOverlayVisibility()
        subscribeToKeyboardCloseEvents()
        subscribeOnFireClicked()
        viewState.setTitle(R.string.broadcast_title)
    }

    fun dismissControls(){
        controlInteractor.hideEmojiList()
    }

    fun onBackPressed(){
        router.exit()
    }

    /**
     * exit() is called before navigateTo("MAIN"), so the two router calls always happen in this order.
     */
    fun navigateToMain(){
        router.exit()
        router.navigateTo("MAIN")
    }

    /**
     * Emitting keyboard close here comes back through subscribeToKeyboardCloseEvents as
     * hideSoftKeyboard on the main thread.
     */
    fun showControls(){
        controlInteractor.emitKeyboardClose()
    }

    private fun subscribeOnFireClicked(){
        // Unlike the other subscriptions there is no observeOn, so vibrateOnFire runs on the
        // emitting thread.
        remove(interactor.observeEnabled().subscribe({
            viewState.vibrateOnFire()
        },{
            Timber.e(it)
        }))
    }

    private fun subscribeToButtonOverlayVisibility(){
        remove(controlInteractor.observeEmojiVisible().observeOn(AndroidSchedulers.mainThread()).subscribe({
            viewState.showButtonOverlay(it)
        },{
            Timber.e(it)
        }))
    }

    private fun subscribeToCommentSended(){
        remove(commentsInteractor.observeKeyboardClosed().observeOn(AndroidSchedulers.mainThread()).subscribe({
            viewState.showSendCommentSuccess()
        },{
            Timber.e(it)
        }))
    }

    private fun subscribeToCurrentEvent(){
        // Each new button state replaces the shown title with its eventName.
        remove(buttonInteractor.observeButtonState().observeOn(AndroidSchedulers.mainThread()).subscribe({
            viewState.setBroadcastTitle(it.eventName)
        },{
            Timber.e(it)
        }))
    }

    private fun subscribeToKeyboardCloseEvents(){
        remove(controlInteractor.observeKeyboardClose().observeOn(AndroidSchedulers.mainThread()).subscribe({
            viewState.hideSoftKeyboard()
        },{
            Timber.e(it)
        }))
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the disconnect in onFirstViewAttach, so the link stays off while the view is
        // attached.
        tizenIntegrationInteractor.connect()
        interactor.refresh()
        FireApplication.injector.removeFireButton(broadcastId)
    }

    /**
     * Runs on the first attach only. A Gear fire is pressed by the button interactor itself (its
     * own vote handler), and the live interactor posts the label that press gives.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // onDetach reconnects.
        tizenIntegrationInteractor.disconnect()
    }
}
