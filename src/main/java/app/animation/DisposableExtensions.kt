/*
 * Lets a Disposable add itself to a CompositeDisposable with fluent call syntax.
 */
package app.animation

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addTo(compositeSubscription: CompositeDisposable) {
  compositeSubscription.add(this)
}
