package to.fire.mobile.sdk.firebutton.fullscreen

import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackable2
import to.fire.mobile.sdk.base.RxTrackableDelegate
import fireButton.view.FireButtonView
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.FireButtonState

/**
 * Presenter for the fullscreen fire button: forwards press and release to the interactor and
 * pushes button state to the view.
 */
class FullscreenFireButtonPresenter(private var interactor: FireButtonView) :
  MvpPresenter<FireButtonStateView>(), RxTrackable2 by RxTrackableDelegate() {

  /** The button's state as it changes, read when the button is released. */
  @Volatile
  private var buttonState: FireButtonState? = null

  /** The first of the emoji the button offers. */
  @Volatile
  private var firstEmoji: String? = null

  init {
    subscribeToCurrentButtonState()
    interactor.observeFireButtonState()
      .subscribe({ buttonState = it }, Timber::e)
      .also { trackDisposable(it) }
    interactor.observeSubItems()
      .subscribe({ firstEmoji = it.firstOrNull()?.tagAlias }, Timber::e)
      .also { trackDisposable(it) }
  }

  fun dispatchTouchAction(action: Int) {
    when (action) {
      // Only press and release are acted on; other touch actions do nothing.
      ACTION_DOWN -> interactor.openEmojiList()
      ACTION_UP -> interactor.closeEmojiList()
    }
    // A hold puts the button into emoji selection, which only a pick in an emoji list ends; the
    // full-screen button has no list, so its release picks the first emoji the button offers, as a
    // touch on it in the list would, and the button sends that emoji's fire.
    if (action == ACTION_UP && buttonState == FireButtonState.SELECT_EMOJI) {
      firstEmoji?.let {
        interactor.selectEmoji(it)
        interactor.setEmojiSelected(it, true)
      }
    }
  }

  fun subscribeToCurrentButtonState() {
    interactor.observeFireButtonState()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(viewState::setButtonState, Timber::e)
      .also { trackDisposable(it) }
  }

  /** The streams end with the presenter, so they no longer hold it. */
  override fun onDestroy() {
    super.onDestroy()
    dispose()
  }
}
