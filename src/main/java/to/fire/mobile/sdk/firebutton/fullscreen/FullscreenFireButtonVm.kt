/*
 * Grows a full-screen fire button while it is held and shrinks it on release, forwarding each
 * press and release to the presenter, and shows the presenter's state by vibrating on a click and
 * disabling the button. RxAnimator's ticker adds or subtracts time from a running total, so a
 * release mid-growth shrinks from the current size.
 */
package to.fire.mobile.sdk.firebutton.fullscreen

import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.widget.ImageView
import com.daimajia.easing.BaseEasingMethod
import com.daimajia.easing.Skill
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackable2
import to.fire.mobile.sdk.base.component.BaseMvpComponent
import to.fire.mobile.sdk.base.utils.vibrate
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract
import java.util.concurrent.TimeUnit

class FullscreenFireButtonVm(
  private val fireButton: ImageView,
  private val presenterFactory: () -> FullscreenFireButtonPresenter,
  private val trackable: RxTrackable2
) : BaseMvpComponent(),
  FireButtonStateView,
  RxTrackable2 by trackable {

  /**
   * Must be assigned before the first touch, since every press and release is forwarded to it.
   */
  lateinit var presenter: FullscreenFireButtonPresenter
  private var animator: RxAnimator? = null

  /**
   * Only CLICKED vibrates; every state except DISABLED leaves the button enabled.
   */
  override fun setButtonState(state: FireButtonComponentContract.FireButtonState) {
    if (state == FireButtonComponentContract.FireButtonState.CLICKED) {
      fireButton.context.vibrate()
    }
    fireButton.isEnabled = state != FireButtonComponentContract.FireButtonState.DISABLED
  }

  override fun onCreate() {
    super.onCreate()
    initFullscreenButtonAnimation()
  }

  override fun onDestroy() {
    super.onDestroy()
    animator?.cancel()
  }

  fun initFullscreenButtonAnimation() {
    animator = RxAnimator(200L)

    RxView.touches(fireButton)
      .map { it.action }
      .filter { it == ACTION_DOWN || it == ACTION_UP }
      .subscribe {
        // Only down and up pass the filter, so this branch is the release: the animation runs back
        // toward its start.
        if (it != ACTION_DOWN) {
          animator!!.reverse()
          fireButton.isPressed = false
        } else {
          animator!!.resume()
          fireButton.isPressed = true
        }

        presenter.dispatchTouchAction(it)
      }
      .also { trackDisposable(it) }
  }

  fun createPresenter(): FullscreenFireButtonPresenter = presenterFactory()

  inner class RxAnimator(private val duration: Long) {
    private val easing: BaseEasingMethod = Skill.QuadEaseInOut.getMethod(duration.toFloat())
    private var forward = false
    // true once the ticker has been cancelled; the next resume() restarts it
    private var active: Boolean = false
    var subscription: Disposable? = null

    init {
      initAnimation()
    }

    // Each 16 ms tick moves the total by 16 ms in the current direction, clamped to 0..duration.
    // For example, 96 ms of 200 gives 48 percent, then 0.48, which the easing turns into a scale
    // between 1 and 1.3. Repeats are dropped at each stage, so a settled button causes no view
    // updates.
    fun initAnimation() {
      subscription = Flowable.interval(0L, 16L, TimeUnit.MILLISECONDS)
        .onBackpressureDrop()
        .subscribeOn(Schedulers.computation())
        .takeUntil(Predicate {
          // The ticker completes on the first tick after cancel sets the flag.
          active
        })
        .map {
          16L
        }
        .scan { t1: Long, t2: Long ->
          // accumulated time, kept within 0..duration
          val sum = if (forward) t1 + t2 else t1 - t2
          when {
            sum < 0 -> 0L
            sum > duration -> duration
            else -> sum
          }
        }
        .distinctUntilChanged()
        .map {
          (it * 100) / duration
        }
        .distinctUntilChanged()
        .map { it.toFloat() / (100) } // our interpolator takes input in 0-1 range
        .map {
          easing.evaluate(it, 1f, 1.3f)
        }
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            fireButton.scaleX = it
            fireButton.scaleY = it
          },
          Timber::e
        )
    }

    fun reverse() {
      forward = false
    }

    // After a cancel the old ticker is gone, so a new one is built. Otherwise only the direction
    // flips, and the running total carries on from where it is.
    fun resume() {
      if (active) {
        initAnimation()
        active = false
      }
      forward = true
    }

    fun cancel() {
      active = true
      subscription?.apply {
        this.dispose()
      }
    }
  }
}
