package app

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Subscription bookkeeping of a presenter: plain and tagged subscriptions that are disposed
 * together by clear.
 */
interface RxTrackable {

    fun getDisposables(): CompositeDisposable

    /**
     * Returns type T, so the caller gets back its own Disposable subtype and can store and track
     * it in one expression.
     */
    fun <T : Disposable> addDisposable(disposable: T): T

    fun Disposable.connect(subscriptionTag: String)

    fun getTaggedDisposables(): MutableMap<String, Disposable>

    fun clear()

    fun Disposable.connect()

    /**
     * Kept under its tag. The generic return hands back the caller's subtype.
     */
    fun <T : Disposable> putTagged(subscriptionTag: String, disposable: T): T

    /**
     * Hands a subscription over to be removed (disposed) with the others when clear runs.
     */
    fun remove(disposable: Disposable) {
        addDisposable(disposable)
    }
}
