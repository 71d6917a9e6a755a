/*
 * Adds a Disposable to a CompositeDisposable inline, so disposing the composite also disposes it.
 */
package to.fire.mobile.sdk.base.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addTo(compositeSubscription: CompositeDisposable) {
    compositeSubscription.add(this)
}
