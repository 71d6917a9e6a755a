/*
 * A base Moxy presenter that unwraps Response streams into their data and ties tracked
 * subscriptions to its own lifetime. Subclasses put handleError or handleSingleError into their
 * chains and track the result, and onDestroy then disposes all of it. A failed response goes to
 * onError if its error is a ModelException, otherwise to defaultHandleError, and by default both
 * only log.
 */
package to.fire.mobile.sdk.base.component

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackable
import to.fire.mobile.sdk.base.RxTrackableDelegate
import to.fire.mobile.sdk.base.exception.ModelException
import to.fire.mobile.sdk.base.model.Response

open class BasePresenter<View : MvpView> : MvpPresenter<View>(), RxTrackable by RxTrackableDelegate() {

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription tracked through connect or track once the presenter is torn
        // down.
        release()
    }

    /**
     * Only logs at verbose level; no view is told to show progress.
     */
    protected fun setProgressVisible(visible: Boolean) {
        Timber.v("${this.javaClass.simpleName} progress status == $visible")
    }

    protected fun <T> handleError(): ObservableTransformer<Response<T>, T> = handleError(Runnable {})

    /**
     * complete runs for every response after any error is reported. A failed response leaves an
     * empty Maybe, which toSingle turns into a NoSuchElementException error.
     */
    protected fun <T> handleSingleError(complete: Runnable): SingleTransformer<Response<T>, T> =
            SingleTransformer { responseObservable ->
                responseObservable
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { response ->
                            if (!response.success)
                                when (val error = response.error) {
                                    is ModelException -> onError(error)
                                    else -> defaultHandleError(error)
                                }
                        }
                        .doOnSuccess {
                            complete.run()
                        }
                        .filter { it.success }
                        .map { it.data }
                        .toSingle()
            }

    /**
     * Failed responses are reported and dropped, so only successful data flows on. The upstream is
     * subscribed on the Android main thread.
     */
    protected fun <T> handleError(complete: Runnable): ObservableTransformer<Response<T>, T> =
            ObservableTransformer { responseObservable ->
                responseObservable
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnNext { response ->
                            if (!response.success)
                                when (val error = response.error) {
                                    is ModelException -> onError(error)
                                    else -> defaultHandleError(error)
                                }
                        }
                        .doOnNext {
                            complete.run()
                        }
                        .filter { it.success }
                        .map { it.data }
            }

    /**
     * The hook for ModelException failures; by default it passes them to the generic handler.
     */
    protected open fun onError(err: ModelException) { defaultHandleError(err) }

    /**
     * Every branch logs the error; a ModelException that holds an inner throwable logs the inner
     * one instead.
     */
    protected open fun defaultHandleError(throwable: Throwable?) = with(viewState) {
        when (throwable) {
            is ModelException -> when {
                throwable.hasThrowable() -> {
                    Timber.e(throwable.getThrowable())
                }
                throwable.message.isNullOrBlank() -> {
                    Timber.e(throwable)
                }
                else -> {
                    Timber.e(throwable)
                }
            }
            is NullPointerException -> Timber.e(throwable)
            else -> Timber.e(throwable)
        }
    }

    open fun onBackPressed() {

    }
}
