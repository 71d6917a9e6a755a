/*
 * Holds a lazily created CompositeDisposable and a tag-to-Disposable map, and exposes each of them
 * under several property names. Every add, put, connect and trackDisposable method routes to the
 * track overloads of the implemented interfaces, and dispose() routes to their release().
 */
package to.fire.mobile.sdk.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class RxTrackableDelegate : RxTrackable, RxTrackable2 {

    /**
     * lazy delays creating the composite until first access. The disposables property returns this
     * same instance.
     */
    override val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * subscriptions and disposablesByTag both return this same map, and disposablesByTag exposes
     * it as read-only.
     */
    override val taggedDisposables: MutableMap<String, Disposable> by lazy { mutableMapOf<String, Disposable>() }
    override val disposables: CompositeDisposable
        get() = compositeDisposable
    val subscriptions: MutableMap<String, Disposable>
        get() = taggedDisposables

    override val disposablesByTag: Map<String, Disposable>
        get() = taggedDisposables

    override fun addDisposable(disposable: Disposable): Disposable = track(disposable)

    override fun connectDisposable(disposable: Disposable, subscriptionTag: String) {
        track(subscriptionTag, disposable)
    }

    override fun trackDisposable(disposable: Disposable) {
        track(disposable)
    }

    override fun putDisposable(subscriptionTag: String, disposable: Disposable): Disposable =
        track(subscriptionTag, disposable)

    override fun dispose() = release()
}
