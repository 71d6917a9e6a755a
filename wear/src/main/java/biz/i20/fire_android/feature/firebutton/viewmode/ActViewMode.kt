/*
 * View mode for an open act. Construction shows the act name, fades the animated background to
 * transparent, hides the trace and starts listening to fire button touches. A press fades the
 * background to the pressed color over 206 ms and arms a one-shot pairing of a release subject
 * with a 206 ms timer, and the background fades back once both have fired. A release inside the
 * button also reports a click to the presenter, while moving out or cancelling only releases. Each
 * release swaps in a new subject, so every press waits on its own.
 */
package biz.i20.fire_android.feature.firebutton.viewmode

import android.graphics.drawable.TransitionDrawable
import android.content.res.Resources
import android.view.MotionEvent

import biz.i20.devicementbasestaff.util.AnimationUtils
import biz.i20.devicementbasestaff.util.ViewUtil
import biz.i20.fire_android.R
import biz.i20.fire_android.feature.firebutton.FireButtonScreenVm

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import timber.log.Timber

class ActViewMode(
    actName: String,
    view: FireButtonScreenVm
) : FireButtonScreenViewMode(view) {

    /**
     * Never reassigned, so the fade back always targets this initial value.
     */
    private var fireBgStartColor = 0
    private var fireBgEndColor = 0

    /**
     * Replaced after each emission; a press binds to whichever instance exists at that moment.
     */
    private var onFireBtnReleased = PublishSubject.create<Boolean>()

    init {
        fireBgEndColor = view.resources.getColor(R.color.fire_btn_screen_act_pressed_bg)

        // SET BOTTOM TEXT
        view.bottomText.set(actName)

        // RESET ANIMATED BG
        AnimationUtils.animateColor(
            view.binding.animatedBg,
            toColor = view.resources.getColor(android.R.color.transparent)
        )

        AnimationUtils.animateAlphaInvisible(view.binding.fireBtnTrace, true)

        view.bottomTextIsSingleLine.set(true)

        // Tracked through the base delegate, so release() disposes the touch subscription.
        subscribeToTouch().connect()
    }

    private fun onFireBtnTouch(me: MotionEvent) {
        when(me.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                onFireBtnTouchDown()
            }
            MotionEvent.ACTION_UP -> {

                // An up outside the button neither releases nor clicks.
                if(ViewUtil.touchIsInView(view.binding.fireBtn, me)) {
                    onFireBtnTouchUp()
                }

            }
            MotionEvent.ACTION_MOVE -> {

                // Every move outside emits a release, each on a fresh subject, so only the first
                // reaches a pending press.
                if(!ViewUtil.touchIsInView(view.binding.fireBtn, me)) {
                    onFireBtnTouchCancel()
                }

            }
            MotionEvent.ACTION_CANCEL -> {
                onFireBtnTouchCancel()
            }
        }
    }

    private fun subscribeToTouch() : Disposable {
        return RxView.touches(view.binding.fireBtn).subscribe({
            onFireBtnTouch(it)
        }, {
            Timber.e(it)
        })
    }

    private fun subscribeFireOnAnimationEnd() : Disposable {

        // Emits only after both sources have fired: a release at 50 ms fades back at 206 ms, and a
        // release at 500 ms fades back at 500 ms. The emitted flag is ignored.
        return Observable.combineLatest(
            onFireBtnReleased,
            Observable.timer(206L, TimeUnit.MILLISECONDS),
            BiFunction<Boolean, Long, Boolean> { canceled, _ -> canceled }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onFireBtnReleasedAndFireEngageAnimationComplete()
            }
    }

    private fun onFireBtnTouchDown() {
        // WHen user touches the fire btn
        subscribeFireOnAnimationEnd().connect()

        // Same duration as the timer, so the fade back never starts before the press fade ends.
        AnimationUtils.animateColor(
            view.binding.animatedBg,
            toColor = fireBgEndColor,
            duration = 206L
        )
    }

    private fun onFireBtnReleasedAndFireEngageAnimationComplete() {

        // User released fire btn.

        AnimationUtils.animateColor(
            view.binding.animatedBg,
            toColor = fireBgStartColor,
            duration = 206L
        )

    }

    private fun onFireBtnTouchUp() {

        onFireBtnReleased()

        // Released first, so the fade back is already armed when the presenter handles the click.
        view.presenter.fireBtnClicked()

    }

    private fun onFireBtnTouchCancel() {

        onFireBtnReleased()

    }

    private fun onFireBtnReleased() {

        // Lets the background fade back once the engage animation has finished
        onFireBtnReleased.onNext(true)
        // Any earlier press subscription keeps the old subject, which has already emitted.
        onFireBtnReleased = PublishSubject.create()
    }

    override val type: Type
        get() = Type.ACT

    /**
     * Cross-fades from the disabled to the active fire button image.
     */
    override fun enterFireBtnTransition(res: Resources): TransitionDrawable {
        val drawables =
            arrayOf(R.drawable.fire_btn_disabled, R.drawable.fire_btn_active).map {
                res.getDrawable(
                    it
                )
            }.toTypedArray()
        return TransitionDrawable(drawables)
    }
}
