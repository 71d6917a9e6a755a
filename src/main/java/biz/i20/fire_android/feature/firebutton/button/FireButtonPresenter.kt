/*
 * Presenter for the fire-button fragment. In init it subscribes to the button interactor's state,
 * comments and labels, and to the control interactor's emoji-visibility and keyboard-close
 * streams, passing results to FireButtonView. State, overlay and alert updates are moved to the
 * main thread; labels and keyboard closes are not. Init also calls interactor.pushButton() and
 * heartRateInteractor.onKeyboardClosed(), which onDestroy pairs with onKeyboardOpened() and
 * interactor.release(). stopControl and startControl forward single calls to the control
 * interactor.
 */
package biz.i20.fire_android.feature.firebutton.button

import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor
import app.firebutton.model.FireButtonPresenter2
import app.firebutton.model.KeyboardCallbacks
import fireButton.view.SubItemPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.dialog.BaseRxPresenter
import app.di.firebutton.button.FireButtonView
import timber.log.Timber

class FireButtonPresenter(
        private val interactor: FireButtonInteractor,
        private val heartRateInteractor: KeyboardCallbacks,
        private val controlInteractor: FireButtonPresenter2,
        private val buttonComponentInteractor: SubItemPresenter? = null
) : BaseRxPresenter<FireButtonView>() {

    init {
        subscribeToCurrentEvent()

        subscribeToButtonOverlayVisibility()

        subscribeToKeyboardCloseEvents()
        interactor.pushButton()

        subscribeToTextAlerts()
        heartRateInteractor.onKeyboardClosed()
        subscribeToLabels()
    }

    /**
     * A fire from the watch (the interactor's label) and a press of the remote's own button (the
     * button component's label) are posted on the current broadcast alike.
     */
    private fun subscribeToLabels() {
        // Without a button component only the interactor's labels are used. With one, both streams
        // are merged, so an error from either ends the merged subscription.
        val labels = buttonComponentInteractor?.let { Observable.merge(interactor.observeLabels(), it.observeItems()) }
                ?: interactor.observeLabels()
        // A null emoji is passed on as an empty string.
        addDisposable(labels.subscribe({ heartRateInteractor.heartRateEmojiReleased(it.emoji.orEmpty()) }, Timber::e))
    }

    fun stopControl() {
        controlInteractor.hideEmojiList()
    }

    fun startControl() {
        controlInteractor.emitKeyboardClose()
    }

    private fun subscribeToButtonOverlayVisibility() {
        val overlayDisposable = controlInteractor
                .observeEmojiVisible()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showButtonOverlay(it) }, Timber::e)
        addDisposable(overlayDisposable)
    }

    private fun subscribeToCurrentEvent() {
        val eventDisposable = interactor.observeButtonState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.setEventTitle(it.eventName) }, (Timber::e))
        addDisposable(eventDisposable)
    }

    // This subscription is not added to the presenter's disposables.
    private fun subscribeToKeyboardCloseEvents() {
        controlInteractor
                .observeKeyboardClose()
                .subscribe({ view.hideSoftKeyboard() }, Timber::e)

    }

    private fun subscribeToTextAlerts() {
        val alertDisposable = interactor.observeComments()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message ->
                    view.showAlert(message)
                }
        addDisposable(alertDisposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the starting calls in init; runs after super.onDestroy() has disposed the
        // tracked subscriptions.
        heartRateInteractor.onKeyboardOpened()
        interactor.release()
    }

}
