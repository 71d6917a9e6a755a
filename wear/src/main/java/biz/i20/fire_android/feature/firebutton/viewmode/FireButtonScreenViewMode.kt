/*
 * Base for the fire button screen modes. Subclasses supply a type and a two-layer transition
 * drawable, and playAppearAnimation sets it on the fire button and runs it over 275 ms. Every
 * RxTrackable member forwards to one private RxTrackableDelegate, so subscriptions connected by
 * subclasses are held there and release() leaves their disposal to it.
 */
package biz.i20.fire_android.feature.firebutton.viewmode

import android.content.res.Resources
import android.graphics.drawable.TransitionDrawable

import biz.i20.fire_android.feature.firebutton.FireButtonScreenVm

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import to.fire.mobile.sdk.base.RxTrackable
import to.fire.mobile.sdk.base.RxTrackableDelegate

abstract class FireButtonScreenViewMode(
    val view: FireButtonScreenVm
) : RxTrackable {

    private val delegate = RxTrackableDelegate()

    enum class Type {
        ACT,
        NO_ACT
    }

    abstract val type: Type

    abstract fun enterFireBtnTransition(res: Resources) : TransitionDrawable

    fun playAppearAnimation() {

        val res = view.resources

        val trans = enterFireBtnTransition(res)

        view.binding.fireBtn.setImageDrawable(trans)

        // startTransition takes an Int in milliseconds.
        trans.startTransition(FIRE_BTN_TRANSITION_DURATION.toInt())
    }

    companion object {
        const val FIRE_BTN_TRANSITION_DURATION = 275L
    }

    override val compositeDisposable: CompositeDisposable
        get() {
            return delegate.compositeDisposable
        }
    override val taggedDisposables: MutableMap<String, Disposable>
        get() {
            return delegate.taggedDisposables
        }

    override fun release() {
        delegate.release()
    }

    override fun track(disposable: Disposable): Disposable {
        return delegate.track(disposable)
    }

    override fun track(subscriptionTag: String, disposable: Disposable): Disposable {
        return delegate.track(subscriptionTag, disposable)
    }

    override fun Disposable.connect() {
        // with(delegate) brings the delegate's connect extension into scope; this@connect keeps
        // the disposable, not the delegate, as its receiver.
        with(delegate) { this@connect.connect() }
    }

    override fun Disposable.connect(subscriptionTag: String) {
        with(delegate) { this@connect.connect(subscriptionTag) }
    }

    override fun dispose(subscriptionTag: String) {
        delegate.dispose(subscriptionTag)
    }


}
