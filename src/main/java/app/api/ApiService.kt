/*
 * Declares the Retrofit endpoints for feeds, acts, broadcasts, scenes, labels, auth and app
 * config. Retrofit turns each annotated method into an HTTP call relative to the client's base
 * URL. Braced placeholders are filled from @Path arguments, and @Body objects are serialized by
 * the converter factories the client registers. Paged lists take limit and offset query
 * parameters. Every method returns an Observable or a Single, so no request is sent until the
 * returned stream is subscribed.
 */
package app.api

import app.model.request.CreateLabelRequest
import app.model.request.ImportActRequest
import app.model.request.ReportRequest
import app.model.request.VoteRequest
import app.model.response.ActDetailResponse
import app.model.response.ActInfoListResponse
import app.model.response.ActInfoResponse
import app.model.response.AppConfigResponse
import app.model.response.DataResponse
import app.model.response.EmptyListResponse
import app.model.response.FeedResponse
import app.model.response.FileResponse
import app.model.response.StatusResponse
import app.model.response.VotesResponse
import app.social.login.SocialToken
import app.feature.playlist.model.PlaylistItemsResponse
import biz.i20.fire_android.network.response.ActInfo
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import p.search.model.SearchResponse
import app.model.BaseResponse
import app.model.ItemList
import app.model.RedirectResponse
import app.model.emoji.AuthToken
import app.model.emoji.EmojiEntry
import app.model.emoji.FireDetails
import app.model.emoji.UserLabel
import app.model.emoji.UserResponse

/**
 * Single endpoints emit one value or an error. With the RxJava2 adapter, the Observable endpoints
 * emit one response body and then complete.
 */
interface ApiService {

    // MAIN

    /**
     * Главная страница
     */
    @GET("fire/main")
    fun getMain(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<FeedResponse>

    /**
     * Uses the same act path as getActInfo with an expanded suffix, and returns the fuller
     * ActDetailResponse instead of ActInfo.
     */
    @GET("act/{id}/expanded")
    fun getActExpanded(
        @Path("id") id: Int
    ): Observable<ActDetailResponse>

    @GET("act/{id}")
    fun getActInfo(
        @Path("id") id: Int
    ): Single<ActInfo>

    /**
     * A POST with no body: the act id in the path is the only input, and the reply carries only a
     * status.
     */
    @POST("fire/act/{id}/view")
    fun incrementActView(
        @Path("id") actId: Int
    ): Observable<StatusResponse>

    @GET("hash/act/{alias}/{base_personal_hash}")
    fun getHashInfo(
        @Path("alias") alias: String?,
        @Path("base_personal_hash") base_personal_hash: String?
    ): Observable<RedirectResponse>

    @GET("fire/act/search")
    fun searchActs(
        @Query("query") phrase: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<ActInfoListResponse>

    /**
     * No user id is passed; the path alone selects the caller's own fired acts.
     */
    @GET("fire/act/fired/my")
    fun getMyFiredActs(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<ActInfoListResponse>

    @GET("fire/act/fired")
    fun getFiredActs(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<ActInfoListResponse>

    @GET("fire/act/history")
    fun getActHistory(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<ActInfoListResponse>

    /**
     * Addresses a playlist by name, whereas getPlaylistItems addresses one by numeric id.
     */
    @GET("fire/playlist/{name}/acts")
    fun getPlaylistActs(
        @Path("name") name: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<ActInfoListResponse>

    // ACTS

    // @description: Поиск текущего эфира

    @GET("fire/broadcast/active")
    fun getActiveBroadcast(): Single<ActInfo>

    /**
     * The array is sent as repeated status[] parameters, one per element: ["a","b"] becomes
     * status[]=a&status[]=b. The two booleans are always sent, as true or false.
     */
    @GET("fire/broadcast/list")
    fun getBroadcasts(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("status[]") statuses: Array<String>,
        @Query("only_available") onlyAvailable: Boolean,
        @Query("is_private") isPrivate: Boolean

    ): Single<ActInfoListResponse>

    @GET("fire/stream_file/{stream_id}")
    fun getStreamFile(
        @Path("stream_id") streamId: Int
    ): Single<FileResponse>


    /**
     * Paged like the feeds, but the result is a generic ItemList of EmojiEntry.
     */
    @GET("fire/emoji/list")
    fun getEmojiList(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<ItemList<EmojiEntry>>

    /**
     * Replaces the label with the given id. It takes the same request type that
     * LabelApi.createLabel posts to fire/label.
     */
    @PUT("fire/label/{id}")
    fun updateLabel(
        @Path("id") id: Int,
        @Body request: CreateLabelRequest
    ): Single<UserLabel>

    /**
     * When type or subtype is null, that parameter is left out, so passing null for both filters
     * scenes only by is_active.
     */
    @GET("fire/act/{id}/scenes")
    fun getScenes(
        @Path("id") id: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("is_active") isActive: Boolean,
        @Query("type") type: String?,
        @Query("subtype") subtype: String?
    ): Single<VotesResponse>

    @GET("fire/act/{id}/comments-scenes")
    fun getCommentsScenes(
        @Path("id") id: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<SearchResponse>

    /**
     * The parameter is named id, but it fills the {scene_id} segment. The vote itself travels in
     * the VoteRequest body.
     */
    @POST("fire/scene/{scene_id}/vote")
    fun voteScene(
        @Path("scene_id") id: Int,
        @Body request: VoteRequest
    ): Single<BaseResponse>

    // Person -----------------------------------------------------------------------------------
    @GET("person/{id}")
    fun getPerson(
        @Path("id") id: Int
    ): Observable<DataResponse>

    // Auth -----------------------------------------------------------------------------------
    @GET("me/info")
    fun getMeInfo(): Single<UserResponse>

    // Social
    @POST("auth/social/token/{social_name}")
    fun socialToken(
        @Path("social_name") socialName: String?,
        @Body request: SocialToken?
    ): Single<AuthToken>

    @GET("fire/mobile/version")
    fun getAppVersion(): Single<AppConfigResponse>

    /**
     * The path carries no id, so everything about the report travels in the ReportRequest body.
     */
    @POST("fire/claim")
    fun claimAct(
        @Body request: ReportRequest
    ): Single<StatusResponse>

    /**
     * A PUT whose response wraps the resulting act as an ActInfoResponse.
     */
    @PUT("act/import")
    fun importAct(
        @Body request: ImportActRequest
    ): Single<ActInfoResponse>

    @GET("digest/dynamic/fire-bar-chart/act/{act_id}")
    fun getActBarChart(
        @Path("act_id") actId: Int
    ): Observable<FireDetails>

    @GET("fire/playlist/{playlist_id}/item/list")
    fun getPlaylistItems(
        @Path("playlist_id") playlistId: Int,
        @Query("limit") offset: Int,
        @Query("offset") limit: Int
    ): Single<PlaylistItemsResponse>

    /**
     * The path names one fixed playlist, so unlike getPlaylistActs no name is passed.
     */
    @GET("fire/playlist/university2035/acts")
    fun getActs(
        @Query("limit") offset: Int,
        @Query("offset") limit: Int
    ): Observable<ActInfoListResponse>

    /**
     * The url is sent as a query value, which Retrofit URL-encodes. A null url drops the
     * parameter.
     */
    @GET("fire/video/info")
    fun getVideoInfo(
        @Query("url") url: String?
    ): Single<EmptyListResponse>
}
