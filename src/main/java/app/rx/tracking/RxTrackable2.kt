package app.rx.tracking

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface RxTrackable2 {

	val compositeDisposable: CompositeDisposable

	val disposables: MutableMap<String, Disposable>


	fun addDisposable(disposable: Disposable): Disposable

	fun Disposable.connect(subscriptionTag: String)

	fun addWithTag(subscriptionTag: String, disposable: Disposable): Disposable

	fun Disposable.connect()

	fun clearAll()


	/**
	 * Reusable default bodies; a same-named member shadows them when called on RxTrackable2.
	 */
	object Defaults {
		fun RxTrackable2.connect(subscription: Disposable) {
			addDisposable(subscription)
		}


		fun RxTrackable2.connect(subscription: Disposable, subscriptionTag: String) {
			addWithTag(subscriptionTag, subscription)
		}

		/**
		 * Disposes the subscription stored in disposables under [subscriptionTag], if any.
		 */
		fun RxTrackable2.disposeByTag(subscriptionTag: String) {
			// The entry stays in the map after disposal; clearAll removes it.
			disposables[subscriptionTag]?.dispose()
		}



		/**
		 * Clears the composite container, then disposes and forgets every tagged subscription.
		 */
		fun RxTrackable2.clearAll() {
			compositeDisposable.clear()
			// Disposed before the map is cleared; reversing the order would skip them.
			disposables.forEach { it.value.dispose() }
			disposables.clear()
		}


		// Not stored in disposables, so disposeByTag cannot reach it.
		fun RxTrackable2.addToComposite(disposable: Disposable): Disposable =
			disposable
		.also { compositeDisposable.add(it) }

		/**
		 * Stores [disposable] under [subscriptionTag], disposing the one it replaces, and adds it to the composite container.
		 */
		fun RxTrackable2.putWithTag(subscriptionTag: String, disposable: Disposable): Disposable =
			disposable
		.also { disposables.put(subscriptionTag, it)?.dispose() }
		.also { compositeDisposable.add(it) }

	}
}
