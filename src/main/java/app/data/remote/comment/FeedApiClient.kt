/*
 * Implements VideoApi by forwarding each call to one endpoint of the service object that the
 * inherited fireApiRequest and fireApiRequestSingle helpers pass to their lambdas, returning an
 * Observable or a Single to match. Endpoints that answer with an ActInfoListResponse go through
 * private stateless transformers that rebuild the result as a FeedResponse of ACT-typed FeedItems,
 * one per act, keeping the server's count. Most paged calls fix the page size at 10. The
 * fingerprint given at construction is used only when importing by URL.
 */
package app.data.remote.comment

import app.api.FireApiHolder
import app.feature.playlist.model.PlaylistItemsResponse
import app.model.RedirectResponse
import app.model.request.ImportActRequest
import app.model.request.ReportRequest
import app.model.response.ActDetailResponse
import app.model.response.ActInfoListResponse
import app.model.response.ActInfoResponse
import app.model.response.FileResponse
import app.model.response.FeedResponse
import app.model.response.EmptyListResponse
import app.model.response.StatusResponse
import biz.i20.fire_android.network.response.FeedItem
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import p.search.model.SearchResponse

class FeedApiClient(private val fingerprint: String) : FireApiHolder(), VideoApi {

    override fun fetchSeason(id: Int): Single<FileResponse> {
        return fireApiRequestSingle { it.getStreamFile(id) }
    }

    override fun observeEpisodesOf(id: Int): Observable<FeedResponse> {
        // The caller's id becomes the offset of a 10-item main-feed page, and the response is
        // returned as the server sent it, with no act-to-feed mapping.
        return fetchRawFeedPage(10, id)
    }

    override fun fetchEpisode(id: Int): Single<FeedResponse> {
        // Same request as fetchCategory except for the column list: finishedColumns here and
        // liveColumns there, both with the flagged argument set to true.
        return fetchActsWithStatuses(id, VideoApi.finishedColumns, true)
    }

    override fun fetchVideoByUrl(url: String): Single<EmptyListResponse> {
        return fireApiRequestSingle { it.getVideoInfo(url) }
    }

    override fun observeComments(id: Int): Observable<StatusResponse> {
        // Emits the StatusResponse of the incrementActView endpoint for id; no comment data is
        // fetched here.
        return fireApiRequest { it.incrementActView(id) }
    }

    override fun sendRating(
        upd: String,
        sentence: String
    ): Observable<RedirectResponse> {
        return fireApiRequest { it.getHashInfo(upd, sentence) }
    }

    override fun fetchStream(url: String): Single<ActInfoResponse> {
        // The request pairs the URL with this client's fingerprint and is built once, before the
        // call is wrapped.
        val importAct = ImportActRequest(url, fingerprint)
        return fireApiRequestSingle { it.importAct(importAct) }
    }

    override fun fetchSearchPage(
        maxId: Int,
        sinceId: Int,
        limit: Int
    ): Observable<SearchResponse> {
        // The endpoint is requested as a Single and converted with toObservable, so subscribers
        // get exactly one value and then completion, or an error.
        return fireApiRequestSingle {
            it.getCommentsScenes(
                maxId, sinceId, limit
            )
        }.toObservable()
    }

    override fun observeByTag(query: String): Observable<FeedResponse> {
        // Tag search always asks for the first page (offset 0) of 7 results, unlike observeByKey,
        // which requests 10 at a time.
        return searchActs(query = query, size = 7, offset = 0)
    }

    override fun observeFavorites(id: Int): Observable<FeedResponse> {
        return fetchFeedPageByApi(10, id)
    }

    override fun fetchMediaPage(
        type: Int,
        limit: Int
    ): Single<PlaylistItemsResponse> {
        return fireApiRequestSingle {
            // The fixed 10 fills the second argument slot, and the caller's limit is passed third.
            it.getPlaylistItems(type, 10, limit)
        }
    }

    override fun fetchRange(
        id: Int,
        email: String,
        report: String
    ): Single<StatusResponse> {
        return fireApiRequestSingle {
            // buildReport takes id, report and email in that order, which is not the order of this
            // method's own parameters.
            it.claimAct(
                ReportRequest.buildReport(
                    id,
                    report,
                    email
                )
            )
        }
    }

    override fun reportComment(labelId: Int, email: String, report: String): Single<StatusResponse> {
        return fireApiRequestSingle {
            // Unlike fetchRange, the ReportRequest is built directly from ReportRequest's
            // entity-source and comment-type helpers, with labelId as the target.
            it.claimAct(
                ReportRequest(ReportRequest.getEntitySource(), ReportRequest.getCommentType(), labelId, report, email)
            )
        }
    }

    override fun observeByKey(
        query: String,
        rating: Int
    ): Observable<FeedResponse> {
        // rating is used as the search offset with a page size of 10; for example, a rating of 20
        // requests results starting at offset 20.
        return searchActs(query = query, size = 10, offset = rating)
    }

    override fun fetchCategory(id: Int): Single<FeedResponse> {
        return fetchActsWithStatuses(id, VideoApi.liveColumns, true)
    }

    override fun fetchCount(id: Int): Observable<ActDetailResponse> {
        return fireApiRequest { it.getActExpanded(id) }
    }

    override fun observeLikes(id: Int): Observable<FeedResponse> {
        return fetchFeedPageFromOffset(10, id)
    }

    override fun observeFollowers(id: Int): Observable<FeedResponse> {
        return fetchActHistoryPage(10, id)
    }

    override fun observeViews(id: Int): Observable<FeedResponse> {
        return fetchMyFiredActsPage(10, id)
    }

    override fun fetchByName(
        playlistMachineName: String,
        id: Int
    ): Single<FeedResponse> {
        return fireApiRequestSingle {
            // compose runs inside the lambda on the endpoint's Single, so fireApiRequestSingle
            // receives a Single<FeedResponse> that is already mapped.
            it.getPlaylistActs(
                playlistMachineName,
                10,
                id
            ).compose(
                mapActsToFeedSingle()
            )
        }
    }

    /**
     * Sends the five filters unchanged to the broadcasts endpoint and maps the resulting act list
     * to a FeedResponse after the request helper returns.
     */
    fun fetchActsByStatus(
        publishMode: Int,
        noteType: Int,
        status: Array<String>,
        flagged: Boolean,
        enabled: Boolean
    ): Single<FeedResponse> {
        return fireApiRequestSingle {
            it.getBroadcasts(
                publishMode,
                noteType,
                status,
                flagged,
                enabled
            )
        }
            .compose(mapActsToFeedSingle())
    }

    fun fetchActsWithStatuses(
        id: Int,
        statuses: Array<String>,
        minRating: Boolean
    ): Single<FeedResponse> {
        // publishMode is fixed at 10, id is sent as noteType, minRating is sent as flagged, and
        // enabled is always false.
        return fetchActsByStatus(10, id, statuses, minRating, false)
    }

    fun fetchFeedPageFromOffset(
        limit: Int,
        offset: Int
    ): Observable<FeedResponse> {
        return fireApiRequest { it.getFiredActs(limit, offset) }.compose(mapActsToFeed())
    }

    fun fetchActHistoryPage(
        limit: Int,
        offset: Int
    ): Observable<FeedResponse> {
        return fireApiRequest { it.getActHistory(limit, offset) }.compose(mapActsToFeed())
    }

    fun fetchRawFeedPage(
        limit: Int,
        offset: Int
    ): Observable<app.model.response.FeedResponse> {
        return fireApiRequest { it.getMain(limit, offset) }
    }

    fun fetchMyFiredActsPage(
        limit: Int,
        offset: Int
    ): Observable<FeedResponse> {
        return fireApiRequest { it.getMyFiredActs(limit, offset) }.compose(mapActsToFeed())
    }

    fun fetchFeedPageByApi(
        limit: Int,
        offset: Int
    ): Observable<FeedResponse> {
        return fireApiRequest {
            // Here the mapping is composed onto the endpoint's Observable inside the lambda, so
            // the helper wraps a stream that is already converted.
            it.getActs(limit, offset).compose(mapActsToFeed())
        }
    }

    private fun mapActsToFeed(): ObservableTransformer<ActInfoListResponse, FeedResponse> {
        return ActsToFeedTransformer
    }

    private fun mapActsToFeedSingle():
            SingleTransformer<ActInfoListResponse, FeedResponse> {
        return ActsToFeedSingleTransformer
    }

    fun searchActs(
        query: String,
        size: Int,
        offset: Int
    ): Observable<FeedResponse> {
        // Shared by observeByTag and observeByKey, which differ only in page size and offset.
        return fireApiRequest { it.searchActs(query, size, offset) }.compose(mapActsToFeed())
    }

    private object ActsToFeedTransformer :
        ObservableTransformer<ActInfoListResponse, FeedResponse> {
        override fun apply(response: Observable<ActInfoListResponse>): ObservableSource<FeedResponse> {
            return response.map(ActsToFeedMapper)
        }
    }

    private object ActsToFeedMapper : Function<ActInfoListResponse, FeedResponse> {
        /**
         * Copies count unchanged and wraps each act, in order, in a new FeedItem. For example,
         * count 25 with 3 acts yields a FeedResponse of 25 with three ACT items, and an empty data
         * list yields an empty item list with the count kept.
         */
        override fun apply(firedActsResponse: ActInfoListResponse): FeedResponse {
            return FeedResponse(
                firedActsResponse.count,
                firedActsResponse.data.map {
                    FeedItem().also { feedItem ->
                        feedItem.actInfo = it
                        feedItem.itemType = FeedItem.FeedItemType.ACT.type
                    }
                }
            )
        }
    }

    private object ActsToFeedSingleTransformer :
        SingleTransformer<ActInfoListResponse, FeedResponse> {
        override fun apply(response: Single<ActInfoListResponse>): SingleSource<FeedResponse> {
            return response.map(ActsToFeedSingleMapper)
        }
    }

    private object ActsToFeedSingleMapper : Function<ActInfoListResponse, FeedResponse> {
        override fun apply(firedActsResponse: ActInfoListResponse): FeedResponse {
            return FeedResponse(
                firedActsResponse.count,
                firedActsResponse.data.map {
                    FeedItem().also { feedItem ->
                        feedItem.actInfo = it
                        feedItem.itemType = FeedItem.FeedItemType.ACT.type
                    }
                }
            )
        }
    }
}
