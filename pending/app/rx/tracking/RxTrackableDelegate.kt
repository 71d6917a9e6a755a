package app.rx.tracking

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holder of the subscriptions of one owner, for the classes that take an RxTrackable2 of this
 * package (LabelsDelegateImpl through the screens' modules). Untagged subscriptions go to the
 * composite, tagged ones to the map, where a new subscription under a tag disposes the old one.
 */
class RxTrackableDelegate : RxTrackable2 {

    override val compositeDisposable = CompositeDisposable()

    override val disposables: MutableMap<String, Disposable> = mutableMapOf()

    override fun addDisposable(disposable: Disposable): Disposable {
        compositeDisposable.add(disposable)
        return disposable
    }

    override fun Disposable.connect(subscriptionTag: String) {
        addWithTag(subscriptionTag, this)
    }

    override fun addWithTag(subscriptionTag: String, disposable: Disposable): Disposable {
        disposables.put(subscriptionTag, disposable)?.dispose()
        return disposable
    }

    override fun Disposable.connect() {
        addDisposable(this)
    }

    override fun clearAll() {
        compositeDisposable.clear()
        disposables.values.forEach { it.dispose() }
        disposables.clear()
    }
}
