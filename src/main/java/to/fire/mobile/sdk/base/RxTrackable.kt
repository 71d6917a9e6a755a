/*
 * Keeps Rx subscriptions in a shared composite and in an optional tag map, so an owner can cancel
 * one tagged subscription or all of them at once. Implementers supply both containers.
 */
package to.fire.mobile.sdk.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface RxTrackable {

    val compositeDisposable: CompositeDisposable

    val taggedDisposables: MutableMap<String, Disposable>

    fun Disposable.connect() {
        track(this)
    }

    fun Disposable.connect(
        subscriptionTag: String
    ) {
        track(subscriptionTag, this)
    }

    fun track(
        disposable: Disposable
    ): Disposable {
        compositeDisposable.add(disposable)
        return disposable
    }

    fun track(
        subscriptionTag: String,
        disposable: Disposable
    ): Disposable {
        // A new disposable under a tag that is already in use disposes the old one, so each tag
        // keeps at most one live subscription.
        taggedDisposables.put(subscriptionTag, disposable)?.dispose()
        compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Disposes the subscription without removing its map entry; release() clears the entry later.
     */
    fun dispose(subscriptionTag: String) {
        taggedDisposables[subscriptionTag]?.dispose()
    }

    /**
     * clear() disposes everything in the composite and keeps it usable for new subscriptions.
     */
    fun release() {
        compositeDisposable.clear()
        taggedDisposables.forEach { (_, subscription) -> subscription.dispose() }
        taggedDisposables.clear()
    }

}
