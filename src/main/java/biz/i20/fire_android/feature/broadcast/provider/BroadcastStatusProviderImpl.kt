/*
 * Polls getActInfo for one broadcast every three minutes, starting at once, and exposes the
 * non-null broadcast statuses as one shared stream. Errors are logged, and polling restarts after
 * one interval. After stop(), the next successful response is still emitted and then the stream
 * completes.
 */
package biz.i20.fire_android.feature.broadcast.provider

import biz.i20.fire_android.network.response.ActInfo
import app.api.ApiService
import app.broadcast.status.BroadcastStatusActions
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class BroadcastStatusProviderImpl(
    private val broadcastId: Int,
    private val fireApi: ApiService
) : BroadcastStatusActions {
    private var stopped = false

    /**
     * replay(1).autoConnect() starts polling at the first subscriber, shares one request loop
     * among all subscribers and hands late subscribers the last status.
     */
    private val currentStatusObservable: Observable<ActInfo.BroadcastStatus> by lazy {
        Observable.interval(
            0, REFRESH_INTERVAL_MILLIS, TimeUnit.MILLISECONDS
        ).flatMapSingle {
            fireApi.getActInfo(broadcastId)
        }.takeUntil { stopped }
            .retryWhen { throwables ->
                throwables.doOnNext(StatusStreamErrorLogger).flatMap {
                    Observable.just(1)
                        .delay(REFRESH_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                        .takeUntil { stopped }
                }
            }
            .filter(HasBroadcastStatusFilter)
            .map(StatusDetailMapper)
            .filter(HasStatusDetailFilter)
            .map(StatusValueMapper)
            .replay(1).autoConnect()
    }

    companion object {
        /**
         * 3 minutes, which is 180000 ms.
         */
        val REFRESH_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(3)
    }

    override fun stop() {
        // Sets the stop flag; it triggers no extra request.
        stopped = true
    }

    override fun observeStatus(): Observable<ActInfo.BroadcastStatus> = currentStatusObservable
}
