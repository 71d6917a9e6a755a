package to.fire.mobile.sdk.base

import app.model.RxTrackable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class RxTrackableDelegate : RxTrackable {

    /**
     * Both containers are created lazily on first access, so an unused delegate allocates nothing.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    private val taggedDisposables: MutableMap<String, Disposable> by lazy { mutableMapOf<String, Disposable>() }
    override val disposables: CompositeDisposable
        get() = compositeDisposable
    /**
     * Returns the same live map on every access, so callers mutate the shared state.
     */
    override val subscriptions: MutableMap<String, Disposable>
        get() = taggedDisposables
}
