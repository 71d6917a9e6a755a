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
import app.model.response.LinkResponse
import app.model.response.StatusResponse
import biz.i20.fire_android.network.response.FeedItem
import h.b.e0.o_2
import h.b.n_2
import h.b.s
import h.b.t
import h.b.w
import h.b.y
import h.b.z
import p.search.model.SearchResponse

/**
 * Implements VideoApi by delegating each call to the FireApiHolder request helpers. The
 * fingerprint is fixed per client and sent with every import request.
 */
class FeedApiClient(private val fingerprint: String) : FireApiHolder(), VideoApi {

    override fun fetchSeason(id: Int): w<FileResponse> {
        return fireApiRequestSingle { it.getStreamFile(id) }
    }

    override fun observeEpisodesOf(id: Int): n_2<FeedResponse> {
        // The id is passed as the page offset, with the page size fixed at 10. The raw main feed
        // is returned without mapping.
        return fetchRawFeedPage(10, id)
    }

    override fun fetchEpisode(id: Int): w<FeedResponse> {
        // The trailing true becomes the flagged flag of fetchActsByStatus.
        return fetchActsWithStatuses(id, VideoApi.FIELDS.episodeStatuses(), true)
    }

    override fun fetchLink(url: String): w<LinkResponse> {
        return fireApiRequestSingle { it.getLink(url) }
    }

    override fun observeComments(id: Int): n_2<StatusResponse> {
        return fireApiRequest { it.incrementActView(id) }
    }

    override fun sendRating(
        upd: String,
        sentence: String
    ): n_2<RedirectResponse> {
        return fireApiRequest { it.getHashInfo(upd, sentence) }
    }

    override fun fetchStream(url: String): w<ActInfoResponse> {
        // The fingerprint from the constructor is attached so that every import carries the same
        // value.
        val importAct = ImportActRequest(url, fingerprint)
        return fireApiRequestSingle { it.importAct(importAct = importAct) }
    }

    override fun fetchSearchPage(
        maxId: Int,
        sinceId: Int,
        limit: Int
    ): n_2<SearchResponse> {
        return fireApiRequestSingle {
            it.getCommentsScenes(
                maxId, sinceId, limit
            )
        }.z()
    }

    override fun observeByTag(query: String): n_2<FeedResponse> {
        // Always asks for the first page of at most 7 results, whatever the caller's paging state.
        return searchActs(query = query, size = 7, offset = 0)
    }

    override fun observeFavorites(id: Int): n_2<FeedResponse> {
        return fetchFeedPageByApi(10, id)
    }

    override fun fetchMediaPage(
        type: Int,
        limit: Int
    ): w<PlaylistItemsResponse> {
        return fireApiRequestSingle {
            // The 10 is passed in the second position, before the caller's limit.
            it.getPlaylistItems(type, 10, limit)
        }
    }

    override fun fetchRange(
        id: Int,
        email: String,
        report: String
    ): w<StatusResponse> {
        return fireApiRequestSingle {
            it.claimAct(
                ReportRequest.factory.create(
                    id,
                    report,
                    email
                )
            )
        }
    }

    override fun observeByKey(
        query: String,
        rating: Int
    ): n_2<FeedResponse> {
        // The rating argument is used as the search offset, with a page size of 10.
        return searchActs(query = query, size = 10, offset = rating)
    }

    override fun fetchCategory(id: Int): w<FeedResponse> {
        return fetchActsWithStatuses(id, VideoApi.FIELDS.categoryStatuses(), true)
    }

    override fun fetchCount(id: Int): n_2<ActDetailResponse> {
        return fireApiRequest { it.getActInfo(id) }
    }

    override fun observeLikes(id: Int): n_2<FeedResponse> {
        return fetchFeedPageFromOffset(10, id)
    }

    override fun observeFollowers(id: Int): n_2<FeedResponse> {
        return fetchActHistoryPage(10, id)
    }

    override fun observeViews(id: Int): n_2<FeedResponse> {
        return fetchMyFiredActsPage(10, id)
    }

    override fun fetchByName(
        playlistMachineName: String,
        id: Int
    ): w<FeedResponse> {
        // The mapping is applied inside the request lambda, so the helper receives a source that
        // already yields FeedResponse.
        return fireApiRequestSingle {
            it.getPlaylistActs(
                playlistMachineName,
                10,
                id
            ).e(
                mapActsToFeedSingle()
            )
        }
    }

    /**
     * Loads broadcasts filtered by status and converts the act list into feed items.
     */
    fun fetchActsByStatus(
        publishMode: Int,
        noteType: Int,
        status: Array<String>,
        flagged: Boolean,
        enabled: Boolean
    ): w<FeedResponse> {
        return fireApiRequestSingle {
            it.getBroadcasts(
                publishMode,
                noteType,
                status,
                flagged,
                enabled
            )
        }
            .e(mapActsToFeedSingle())
    }

    fun fetchActsWithStatuses(
        id: Int,
        statuses: Array<String>,
        minRating: Boolean
    ): w<FeedResponse> {
        // Fixes publishMode to 10 and enabled to false. The id goes in as noteType and minRating
        // becomes flagged.
        return fetchActsByStatus(10, id, statuses, minRating, false)
    }

    fun fetchFeedPageFromOffset(
        limit: Int,
        offset: Int
    ): n_2<FeedResponse> {
        // Every act in the page becomes one feed item of type ACT. The server's count is kept
        // unchanged.
        return fireApiRequest { it.getFiredActs(limit, offset) }.compose(mapActsToFeed())
    }

    fun fetchActHistoryPage(
        limit: Int,
        offset: Int
    ): n_2<FeedResponse> {
        return fireApiRequest { it.getActHistory(limit, offset) }.compose(mapActsToFeed())
    }

    fun fetchRawFeedPage(
        limit: Int,
        offset: Int
    ): n_2<app.model.response.FeedResponse> {
        return fireApiRequest { it.getMain(limit, offset) }
    }

    fun fetchMyFiredActsPage(
        limit: Int,
        offset: Int
    ): n_2<FeedResponse> {
        return fireApiRequest { it.getMyFiredActs(limit, offset) }.compose(mapActsToFeed())
    }

    fun fetchFeedPageByApi(
        limit: Int,
        offset: Int
    ): n_2<FeedResponse> {
        // Here the mapping is composed inside the lambda, unlike the sibling page methods, which
        // compose on the helper's result.
        return fireApiRequest {
            it.getActs(limit, offset).compose(mapActsToFeed())
        }
    }

    /**
     * Both transformers are stateless singletons, so the same instance is handed out on every
     * call.
     */
    private fun mapActsToFeed(): t<ActInfoListResponse, FeedResponse> {
        return ActsToFeedTransformer
    }

    private fun mapActsToFeedSingle():
            z<ActInfoListResponse, FeedResponse> {
        return ActsToFeedSingleTransformer
    }

    fun searchActs(
        query: String,
        size: Int,
        offset: Int
    ): n_2<FeedResponse> {
        return fireApiRequest { it.searchActs(query, size, offset) }.compose(mapActsToFeed())
    }

    /**
     * Stream version of the act-to-feed mapping, used with compose.
     */
    private object ActsToFeedTransformer :
        t<ActInfoListResponse, FeedResponse> {
        override fun a(response: n_2<ActInfoListResponse>): s<FeedResponse> {
            return response.map(ActsToFeedMapper)
        }
    }

    /**
     * Builds one ACT feed item per act, in the same order. An empty act list gives an empty feed
     * that still carries the count.
     */
    private object ActsToFeedMapper : o_2<ActInfoListResponse, FeedResponse> {
        override fun apply(firedActsResponse: ActInfoListResponse): FeedResponse {
            return FeedResponse(
                firedActsResponse.count,
                firedActsResponse.acts.map {
                    FeedItem().also { feedItem ->
                        feedItem.actInfo = it
                        feedItem.type = FeedItem.FeedItemType.ACT.value
                    }
                }
            )
        }
    }

    /**
     * Single-result version of the same mapping, for requests that emit one response.
     */
    private object ActsToFeedSingleTransformer :
        z<ActInfoListResponse, FeedResponse> {
        override fun a(response: w<ActInfoListResponse>): y<FeedResponse> {
            return response.o(ActsToFeedSingleMapper)
        }
    }

    /**
     * Duplicates ActsToFeedMapper so the single path produces identical feed items. Keep the two
     * in step.
     */
    private object ActsToFeedSingleMapper : o_2<ActInfoListResponse, FeedResponse> {
        override fun apply(firedActsResponse: ActInfoListResponse): FeedResponse {
            return FeedResponse(
                firedActsResponse.count,
                firedActsResponse.acts.map {
                    FeedItem().also { feedItem ->
                        feedItem.actInfo = it
                        feedItem.type = FeedItem.FeedItemType.ACT.value
                    }
                }
            )
        }
    }
}
