/*
 * Declares the remote calls for posts, playlists, episodes, ratings, comments and streams, on top
 * of those inherited from SearchApi. In RxJava a Single gives exactly one value or an error, while
 * an Observable may give many. So callers subscribe to the observe* calls and treat the fetch*
 * calls as one-shot requests. The companion holds column-name arrays for callers to use.
 */
package app.data.remote.comment

import app.feature.playlist.model.PlaylistItemsResponse as MediaPageResponse
import app.model.RedirectResponse
import app.model.response.ActDetailResponse
import app.model.response.ActInfoResponse
import app.model.response.EmptyListResponse
import app.model.response.FeedResponse
import app.model.response.FileResponse
import app.model.response.StatusResponse
import io.reactivex.Observable
import io.reactivex.Single
import p.search.api.SearchApi

interface VideoApi : SearchApi {
    fun observeComments(postId: Int): Observable<StatusResponse>
    fun observeViews(postId: Int): Observable<FeedResponse>
    fun observeFollowers(id: Int): Observable<FeedResponse>
    fun fetchCategory(postId: Int): Single<FeedResponse>
    fun observeEpisodesOf(playListId: Int): Observable<FeedResponse>
    fun fetchEpisode(episodeId: Int): Single<FeedResponse>
    fun sendRating(key: String, rating: String): Observable<RedirectResponse>
    fun fetchByName(channelName: String, fromId: Int): Single<FeedResponse>
    fun fetchSeason(playlistId: Int): Single<FileResponse>

    fun observeFavorites(postId: Int): Observable<FeedResponse>
    fun fetchVideoByUrl(url: String): Single<EmptyListResponse>
    fun fetchMediaPage(postId: Int, toId: Int): Single<MediaPageResponse>
    /**
     * Unlike fromId, toId is a String, and the call also takes an app key.
     */
    fun fetchRange(fromId: Int, toId: String, appAuthKey: String): Single<StatusResponse>
    /** Reports a comment (an act's label) by its id. */
    fun reportComment(labelId: Int, email: String, report: String): Single<StatusResponse>
    fun observeLikes(postId: Int): Observable<FeedResponse>
    fun fetchCount(actId: Int): Observable<ActDetailResponse>
    fun fetchStream(urlPath: String): Single<ActInfoResponse>
    fun observeByKey(key: String, postId: Int): Observable<FeedResponse>
    fun observeByTag(tag: String): Observable<FeedResponse>

    companion object {
        // Each array holds a single column name.
        val finishedColumns = arrayOf("finished")

        val liveColumns =     arrayOf("is_live")
    }
}
