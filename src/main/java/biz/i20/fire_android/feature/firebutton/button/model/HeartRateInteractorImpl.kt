/*
 * Sends a heart label when a heart-rate reading exceeds a threshold, and pauses and resumes
 * tracking around keyboard use. Readings reach onHeartRateAppeared, which posts the label, stops
 * tracking as if the keyboard opened, and arms a one-minute timer that resumes it.
 * trackingSubscription and restartTimer are shared state guarded by the instance lock.
 */
package biz.i20.fire_android.feature.firebutton.button.model

import app.animation.Clock
import app.feature.share.ActService
import app.firebutton.model.ActInfoProvider
import app.firebutton.model.KeyboardCallbacks
import app.model.emoji.UserLabel
import app.model.request.CreateLabelRequest
import biz.i20.fire_android.feature.heartrating.HeartRateDataSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class HeartRateInteractorImpl(
    private val labelService: ActService,
    private val timeProvider: Clock,
    private val heartRateDataSource: HeartRateDataSource,
    currentBroadcastProvider: ActInfoProvider
) : KeyboardCallbacks {
    /**
     * Set to the act id by the init subscription; label requests use it, and releases are dropped
     * while it is null.
     */
    private var latestHeartRate: Int? = null

    private var trackingSubscription: Disposable? = null

    private var restartTimer: Disposable? = null

    companion object {
        private const val HEART_TAG = "heart"
        private const val HEART_RATE_THRESHOLD = 75
        // Delay in minutes before heart rate tracking is resumed after a heart label was sent
        private const val RELEASE_DELAY_MINUTES = 1L
    }

    init {
        // Keeps the current broadcast's act id, which the heart label is posted to; until the
        // first emission nothing is sent.
        currentBroadcastProvider
            .observeActInfo()
            .subscribe({ latestHeartRate = it?.actId }, { Timber.e(it) })
    }

    @Synchronized
    override fun onKeyboardOpened() {
        // Cancelling restartTimer as well means a keyboard opened during the one-minute pause
        // keeps tracking off until it closes.
        heartRateDataSource.stop()
        trackingSubscription?.dispose()
        trackingSubscription = null
        restartTimer?.dispose()
        restartTimer = null
    }

    override fun onKeyboardClosed() = startHeartRateTracking()

    @Synchronized
    fun startHeartRateTracking() {
        // Repeated calls while tracking are no-ops, so no second subscription to the source is
        // made.
        if (trackingSubscription == null) {
            trackingSubscription = heartRateDataSource.observeHeartRate()
                .subscribe({ onHeartRateAppeared(it) }, { Timber.e(it) })
        }
    }

    override fun heartRateEmojiReleased(emojiTag: String) {
        Observable.just(timeProvider.now())
            .filter { latestHeartRate != null }
            .flatMap {
                // Each failure resubscribes 10 seconds later with no retry limit, and the
                // timestamp taken at release stays the creation time.
                createLabelSingle(CreateLabelRequest.createWithCreatedMillis(latestHeartRate!!, it, emojiTag))
                    .retryWhen { it.flatMapSingle { Single.just(1).delay(10, TimeUnit.SECONDS) } }.toObservable()
            }
            .subscribe({}, { Timber.e(it) })

    }

    @Synchronized
    fun onHeartRateAppeared(value: Int) {
        // A reading of 76 sends the label; 75 does not.
        if (value > HEART_RATE_THRESHOLD) {
            heartRateEmojiReleased(HEART_TAG)
            onKeyboardOpened()
            // Declared before assignment so the timer callback can compare restartTimer against
            // its own disposable.
            var timer: Disposable? = null
            timer = Observable.timer(RELEASE_DELAY_MINUTES, TimeUnit.MINUTES)
                .subscribe {
                    synchronized(this) {
                        // If the keyboard opened meanwhile, restartTimer was cleared, so this
                        // stale timer does nothing.
                        if (restartTimer === timer) {
                            restartTimer = null
                            startHeartRateTracking()
                        }
                    }
                }
            restartTimer = timer
        }
    }


    private fun createLabelSingle(request: CreateLabelRequest): Single<UserLabel> {
        return labelService.createLabel(request).subscribeOn(Schedulers.io())
    }
}
