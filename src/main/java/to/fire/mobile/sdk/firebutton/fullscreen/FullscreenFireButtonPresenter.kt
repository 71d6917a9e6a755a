package to.fire.mobile.sdk.firebutton.fullscreen

import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackable2
import to.fire.mobile.sdk.base.RxTrackableDelegate
import fireButton.view.FireButtonView

/**
 * Presenter for the fullscreen fire button: forwards press and release to the interactor and
 * pushes button state to the view.
 */
class FullscreenFireButtonPresenter(private var interactor: FireButtonView) :
  MvpPresenter<FireButtonStateView>(), RxTrackable2 by RxTrackableDelegate() {

  init {
    subscribeToCurrentButtonState()
  }

  fun dispatchTouchAction(action: Int) {
    when (action) {
      // Only press and release are acted on; other touch actions do nothing.
      ACTION_DOWN -> interactor.openEmojiList()
      ACTION_UP -> interactor.closeEmojiList()
    }
  }

  fun subscribeToCurrentButtonState() {
    interactor.observeFireButtonState()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(viewState::setButtonState, Timber::e)
      .also { trackDisposable(it) }
  }
}
