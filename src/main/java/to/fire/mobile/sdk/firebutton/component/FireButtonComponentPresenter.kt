/*
 * Links the FireButtonView interactor's Rx streams to the FireButtonRenderer view state and passes
 * user actions back to the interactor. On construction it subscribes to five streams, for the
 * count, button state, emoji list state, emoji list and emoji state, and passes each emission to
 * the matching viewState call. User input takes the other path, through handleButtonAction,
 * selectEmoji and setEmojiMarked, which call the interactor directly. Each chain ends in connect()
 * from RxTrackable, and onDestroy calls release() from the same delegate.
 */
package to.fire.mobile.sdk.firebutton.component

import com.arellomobile.mvp.MvpPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackable
import to.fire.mobile.sdk.base.RxTrackableDelegate
import fireButton.view.FireButtonRenderer
import fireButton.view.FireButtonView

class FireButtonComponentPresenter(
    private var interactor: FireButtonView
) : MvpPresenter<FireButtonRenderer>(), RxTrackable by RxTrackableDelegate() {

    /**
     * Subscriptions start as soon as the presenter is built, before any view is attached.
     */
    init {
        subscribeToLabelsCount()
        subscribeToCurrentButtonState()
        subscribeToEmojiListState()
        subscribeToEmojiList()
        subscribeToEmojiState()
    }

    private fun subscribeToCurrentButtonState() {
        interactor
            .observeFireButtonState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.render(it)
            }, {
                Timber.e(it)
            })
            .connect()
    }

    private fun subscribeToEmojiList() {
        interactor
            .observeSubItems()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.setEmojiList(it)
            }, {
                Timber.e(it)
            })
            .connect()
    }

    private fun subscribeToEmojiListState() {
        interactor
            .observeEmojiListState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.renderEmojiList(it)
            }, {
                Timber.e(it)
            })
            .connect()
    }

    private fun subscribeToEmojiState() {
        interactor
            .observeEmojiParam()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.renderEmojiState(it.emojiTag, it.state)
            }, {
                Timber.e(it)
            })
            .connect()
    }

    private fun subscribeToLabelsCount() {
        // No observeOn is applied here, so renderCount runs on whichever thread observeCount emits
        // on.
        interactor
            .observeCount()
            .subscribe({
                viewState.renderCount(it)
            }, {
                Timber.e(it)
            })
            .connect()
    }

    fun handleButtonAction(action: Int) {
        // Action 0 opens the emoji list, 1 closes it, and every other value is ignored.
        when (action) {
            0 -> interactor.openEmojiList()
            1 -> interactor.closeEmojiList()
            else -> {
            }
        }
    }

    /**
     * Selecting an emoji is passed on to the interactor.
     */
    fun selectEmoji(emojiTag: String) {
        interactor.selectEmoji(emojiTag)
    }

    fun setEmojiMarked(emojiTag: String, isMarked: Boolean) {
        // The marked flag is passed unchanged to setEmojiSelected, whether it is true or false.
        interactor.setEmojiSelected(emojiTag, isMarked)
    }

    /**
     * The subscriptions end with the presenter, so the interactor's streams no longer hold it.
     */
    override fun onDestroy() {
        super.onDestroy()
        release()
    }

}
