/*
 * Base presenter that unwraps streams of Result on the main thread and ties Rx subscriptions to
 * the presenter's lifetime. responseTransformer reports each failed Result to handleModelError or
 * handleError, runs the completion callback for every item, and then passes on only the values of
 * successful results. Disposables that are added, connected or tagged are kept in the shared
 * RxTrackableDelegate, which clear releases when the view detaches.
 */
package app.dialog

import app.RxTrackable
import app.model.data.Result
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import mvp.core.base.BasePresenter
import com.arellomobile.mvp.MvpView as NavigatorHolder
import to.fire.mobile.sdk.base.RxTrackableDelegate
import to.fire.mobile.sdk.base.exception.ModelException

open class BaseRxPresenter<View : NavigatorHolder> : BasePresenter<View>(), RxTrackable {
  protected val trackable = RxTrackableDelegate()

  open fun handleModelError(err: ModelException) = handleError(err)


  fun logProgress(status: Boolean) {
    timber.log.Timber.v(javaClass.simpleName + " progress status == " + status)
  }

  override fun onDetach() {
    super.onDetach()
    // Releases the subscriptions held by the delegate once the view is gone.
    clear()
  }

  private object NoOpRunnable : Runnable {
    override fun run() {}
  }

  /**
   * Hides progress first, then logs the error. For a ModelException it logs the wrapped throwable
   * when there is one and the exception itself otherwise; any other error is logged as it is.
   */
  open fun handleError(e: Throwable?) {
    hideProgress()

    when (e) {
      is ModelException -> {
        val message = e.message

        if (!message.isNullOrBlank()) {
        }

        if (e.hasThrowable()) {
          timber.log.Timber.e(e.throwable)
        } else {
          timber.log.Timber.e(e)
        }
      }
      else -> {
        val isNpe = e is NullPointerException

        timber.log.Timber.e(e)
      }
    }
  }

  fun <T> handleResponse(): ObservableTransformer<Result<T>, T> {
    // Same as responseTransformer, with a completion step that does nothing.
    return responseTransformer<T>(NoOpRunnable)
  }

  fun <T> responseTransformer(complete: Runnable): ObservableTransformer<Result<T>, T> {
    return ObservableTransformer<Result<T>, T> {
      return@ObservableTransformer it
          .subscribeOn(AndroidSchedulers.mainThread())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnNext {
            // Failures are reported here and then dropped by SuccessFilter, so subscribers never
            // receive them as stream errors.
            if (!it.isSuccess) {
              val throwable = it.error

              if (throwable is ModelException) {
                handleModelError(throwable)
              } else {
                handleError(throwable)
              }
            }
          }
          .doOnNext {
            // Runs for every item, successful or not, after any error has been reported.
            complete.run()
          }
          .filter(SuccessFilter<T>())
          .map(ValueMapper<T>())
    }
  }

  private class SuccessFilter<T> : Predicate<Result<T>> {
    override fun test(it: Result<T>) = it.isSuccess
  }

  /**
   * Only sees results that passed SuccessFilter, whose value was set by the success constructor.
   */
  private class ValueMapper<T> : Function<Result<T>, T> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Result<T>): T = it.value as T
  }

  override fun getDisposables() = trackable.compositeDisposable

  override fun <T : Disposable> addDisposable(disposable: T): T {
    trackable.addDisposable(disposable)
    return disposable
  }

  /**
   * The delegate's connect is a member extension, so it can only be called inside with(trackable).
   */
  override fun Disposable.connect(subscriptionTag: String) {
    with(trackable) { this@connect.connect(subscriptionTag) }
  }

  override fun getTaggedDisposables() = trackable.taggedDisposables

  override fun clear() = trackable.release()

  override fun Disposable.connect() {
    with(trackable) { this@connect.connect() }
  }

  /**
   * Stores the disposable under its tag in the delegate and returns it, so the call can be
   * chained.
   */
  override fun <T : Disposable> putTagged(subscriptionTag: String, disposable: T): T {
    trackable.track(subscriptionTag, disposable)
    return disposable
  }
}
