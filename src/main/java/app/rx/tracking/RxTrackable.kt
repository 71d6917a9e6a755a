package app.rx.tracking

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import to.fire.mobile.sdk.base.RxTrackableDelegate

/**
 * Provides convenient methods of Disposables container and managing,
 */
open class RxTrackable : RxTrackable2, TrackableMixin {


	/**
	 * Every property and method forwards here; one delegate per instance.
	 */
	val delegate = RxTrackableDelegate()


	/**
	 * Main container for attaching all [Disposable]s declared in current entity
	 */
	override val compositeDisposable: CompositeDisposable
		get() = delegate.compositeDisposable


	/**
	 * Map of [Disposable]s for separated disposing: each has own [String] key
	 */
	override val disposables: MutableMap<String, Disposable>
		get() = delegate.taggedDisposables


	/**
	 * Adds [disposable] through the delegate
	 *
	 * @return disposable for chaining in other operations
	 */
	override fun addDisposable(disposable: Disposable): Disposable {
		delegate.addDisposable(disposable)

		// Returns the argument, not the delegate's result, so chaining keeps this instance.
		return disposable
	}

	/**
	 * Attaches this subscription by [subscriptionTag] through the delegate
	 */
	override fun Disposable.connect(subscriptionTag: String) {
			// with(delegate) makes the delegate the innermost receiver, so the call does not
			// re-enter this override.
			with(delegate) { this@connect.connect(subscriptionTag) }
	}

	override fun clearAll() {
		delegate.release()
	}

	override fun Disposable.connect() {
		with(delegate) { this@connect.connect() }
	}


	override fun addWithTag(subscriptionTag: String, disposable: Disposable): Disposable = disposable
			.also { delegate.track(subscriptionTag, it) }

}
