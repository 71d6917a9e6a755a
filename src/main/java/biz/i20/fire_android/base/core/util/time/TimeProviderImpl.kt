package biz.i20.fire_android.base.core.util.time

import app.animation.Clock
import com.instacart.library.truetime.TrueTime
import com.instacart.library.truetime.TrueTimeRx
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher
import timber.log.Timber

class TimeProviderImpl : Clock {

    init {
        // Synchronize with the NTP pool once, retrying every 10 seconds on failure
        if (!TrueTime.isInitialized()) {
            // The chain runs only if TrueTime.isInitialized() is false when the object is built, so a later
            // instance does not start another fetch.
            Flowable.just(1)
                    .onBackpressureLatest()
                    .subscribeOn(Schedulers.io())
                    .flatMap(NtpDateFetcher.instance)
                    .doOnError(ErrorLogger.instance)
                    .retryWhen(RetryHandler.instance)
                    .take(1)
                    .observeOn(Schedulers.computation())
                    .onBackpressureLatest()
                    .subscribe(TimeLogger.instance,
                                    ErrorLogFunction.instance,
                                    CompletionLogger.instance)
        }
    }

    /**
     * Converts the millisecond reading to whole seconds by truncation, so 1999 ms reads as 1
     * second.
     */
    override fun now(): Long = TimeUnit.MILLISECONDS.toSeconds(readTimeMillis())

    // Falls back to the device clock when the synchronized time is not available within 16 ms
    private fun readTimeMillis(): Long = Observable.just(1)
            .map(NtpAvailabilityChecker.instance)
            .subscribeOn(Schedulers.io())
            .timeout(16, TimeUnit.MILLISECONDS, Observable.just(false))
            .map(CurrentTimeMapper.instance)
            .blockingFirst()

    /**
     * Each retry starts a new fetch from this function, using a 5 second timeout and a value of 3
     * passed to withRetryCount.
     */
    private class NtpDateFetcher : Function<Int, Publisher<out Date>> {

        override fun apply(it: Int): Publisher<Date> {
            return TrueTimeRx.build().apply {
                // Converts 5 seconds to 5000 ms and narrows it to Int because withConnectionTimeout takes an Int.
                withConnectionTimeout(TimeUnit.SECONDS.toMillis(5).toInt())
                withRetryCount(3)
            }.initializeRx("pool.ntp.org")
        }

        companion object {
            val instance = NtpDateFetcher()
        }

    }

    /**
     * Each error from the fetch is mapped to a single item emitted after a 10 second delay, which
     * triggers one more subscription.
     */
    private class RetryHandler : Function<Flowable<Throwable>, Publisher<*>> {

        override fun apply(it: Flowable<Throwable>): Publisher<*> {
            return it.flatMap(RetryDelay.instance)
        }

        private class RetryDelay : Function<Throwable, Publisher<out Int>> {

            override fun apply(t: Throwable) = Flowable.just(1)
                    .delay(10, TimeUnit.SECONDS)
                    .onBackpressureLatest()

            companion object {
                val instance = RetryDelay()
            }

        }

        companion object {
            val instance = RetryHandler()
        }

    }

    private class ErrorLogger : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            Timber.e(t)
        }

        companion object {
            val instance = ErrorLogger()
        }

    }

    private class TimeLogger : Consumer<Date> {

        override fun accept(it: Date) {
            Timber.i("Got time: %d", it.time)
        }

        companion object {
            val instance = TimeLogger()
        }

    }

    private class CompletionLogger : Action {

        override fun run() {
            Timber.d("completed")
        }

        companion object {
            val instance = CompletionLogger()
        }

    }

    private class ErrorLogFunction : (Throwable) -> Unit {

        override fun invoke(p1: Throwable) {
            Timber.e(p1)
        }

        companion object {
            val instance = ErrorLogFunction()
        }

    }

    private class NtpAvailabilityChecker : Function<Int, Boolean> {

        override fun apply(it: Int): Boolean = TrueTime.isInitialized()

        companion object {
            val instance = NtpAvailabilityChecker()
        }

    }

    /**
     * A true value only means TrueTime.isInitialized() answered within the timeout. False, including the fallback
     * value from the timeout, selects the device clock.
     */
    private class CurrentTimeMapper : Function<Boolean, Long> {

        override fun apply(it: Boolean): Long = if (it) {
            TrueTime.now().time
        } else {
            System.currentTimeMillis()
        }

        companion object {
            val instance = CurrentTimeMapper()
        }

    }

}
