package to.fire.mobile.sdk.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class RxTrackableDelegate : RxTrackable {

    /**
     * Both containers are created lazily on first access, so an unused delegate allocates nothing.
     */
    override val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    override val taggedDisposables: MutableMap<String, Disposable> by lazy { mutableMapOf<String, Disposable>() }
    val disposables: CompositeDisposable
        get() = compositeDisposable
    /**
     * Returns the same live map on every access, so callers mutate the shared state.
     */
    val subscriptions: MutableMap<String, Disposable>
        get() = taggedDisposables
}
