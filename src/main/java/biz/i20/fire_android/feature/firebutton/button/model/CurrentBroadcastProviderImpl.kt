/*
 * Polls the feed service for the current act, first at once and then every two minutes. After a
 * failed fetch it waits ten seconds and starts the polling over. The stream is built lazily on the
 * first observeActInfo call and starts fetching at the first subscription. Every subscriber shares
 * it, and the last result is replayed to each late subscriber.
 */
package biz.i20.fire_android.feature.firebutton.button.model

import app.data.remote.comment.FeedService
import app.firebutton.model.ActInfoProvider
import biz.i20.fire_android.network.response.ActInfo
import io.reactivex.Flowable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class CurrentBroadcastProviderImpl(private val broadcastService: FeedService) :
    ActInfoProvider {

    private val currentBroadcastLazy = lazy {
        Flowable.interval(0, 2, TimeUnit.MINUTES)
            .onBackpressureDrop()
            .flatMapSingle<ActInfo?> {
                broadcastService.fetchActInfo()
            }
            .retryWhen {
                it.flatMap {
                    Flowable.just(1)
                        .delay(10, TimeUnit.SECONDS)
                }
            }
            .toObservable()
            .replay(1)
            .autoConnect()
    }

    override fun observeActInfo(): Observable<ActInfo?> {
        return currentBroadcastObservable
    }

    private val currentBroadcastObservable: Observable<ActInfo?>
        get() = currentBroadcastLazy.value
}
