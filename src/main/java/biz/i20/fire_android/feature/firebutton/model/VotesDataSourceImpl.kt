/*
 * Supplies the votes stream: on each tick of a periodic request it first fetches the current act
 * info, then loads that act's paged feed with fixed arguments including "technical" and "voting".
 * The interval comes from VotesInteractorImpl.DEFAULT_INTERVAL, converted from seconds to
 * milliseconds.
 */
package biz.i20.fire_android.feature.firebutton.model

import android.content.Context

import biz.i20.fire_android.base.util.PeriodicallyRequestDelegate
import biz.i20.fire_android.network.response.ActInfo

import app.data.remote.comment.FeedService
import app.feature.vote.di.VotesDataSource
import app.model.response.VotesResponse

import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

class VotesDataSourceImpl(
    private val broadcastService: FeedService,
    context: Context
) : VotesDataSource {

    // Re-requests the active technical voting feed at the configured interval.
    private val activeVotesDelegate = PeriodicallyRequestDelegate(
        TimeUnit.SECONDS.toMillis(VotesInteractorImpl.DEFAULT_INTERVAL),
        { _: Long ->
            broadcastService.fetchActInfo()
                .flatMap { it: ActInfo -> broadcastService.fetchPagedFeed(it.actId, 1, 0, true, "technical", "voting") }.toFlowable()
        },
    )

    /**
     * Read through the delegate's getValue, so observeVotes returns whatever Flowable
     * PeriodicallyRequestDelegate builds from the request above.
     */
    private val activeVotesObservable by activeVotesDelegate

    override fun observeVotes(): Flowable<VotesResponse> {
        return activeVotesObservable
    }
}
