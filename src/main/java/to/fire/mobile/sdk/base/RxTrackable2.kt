package to.fire.mobile.sdk.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Tracks subscriptions so their owner can end them together: untagged ones in one container,
 * tagged ones by their tag.
 */
interface RxTrackable2 {

    val disposables: CompositeDisposable

    val disposablesByTag: Map<String, Disposable>

    fun addDisposable(disposable: Disposable): Disposable

    fun connectDisposable(disposable: Disposable, subscriptionTag: String)

    fun trackDisposable(disposable: Disposable)

    fun putDisposable(subscriptionTag: String, disposable: Disposable): Disposable

    fun dispose()
}
