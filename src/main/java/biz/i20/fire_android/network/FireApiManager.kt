/*
 * Implements the service interface by forwarding every call, with its arguments unchanged, to an
 * api instance that the base client passes into a lambda given to execute or executeSingle. The
 * class both extends BaseApiClient, built with the context, session manager and the interface's
 * class object, and implements that same interface, so callers hold one object exposing the
 * interface's methods. No method here filters, maps or checks data; each returns whatever the
 * wrapper yields. getBaseUrl is the only member with its own logic, building the service root from
 * a string resource.
 */
package biz.i20.fire_android.network

import android.content.Context
import app.api.ApiService
import app.api.BaseApiClient
import app.feature.playlist.model.PlaylistItemsResponse as PlaylistFeedResponse
import app.model.ItemList
import app.model.BaseResponse
import app.model.RedirectResponse
import app.model.emoji.AuthToken
import app.model.emoji.EmojiEntry
import app.model.emoji.FireDetails
import app.model.emoji.UserLabel
import app.model.emoji.UserResponse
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
import app.session.SessionManager
import app.social.login.SocialToken
import biz.i20.fire_android.network.response.ActInfo
import io.reactivex.Observable
import io.reactivex.Single
import p.search.model.SearchResponse
import to.fire.mobile.R

/**
 * Implementation of API calling methods
 */
class FireApiManager(ctx: Context, userManager: SessionManager) :
        BaseApiClient<ApiService>(ctx, userManager, ApiService::class.java), ApiService {

    /**
     * No identifier is passed, so which user's data comes back depends only on the wrapped api
     * call and what the base client sets up for it.
     */
    override fun getMeInfo(): Single<UserResponse> {
        return executeSingle { api -> api.getMeInfo() }
    }



    /**
     * Unlike the list methods, this returns the ActInfo model directly rather than a response
     * wrapper, so callers get no status fields from it.
     */
    override fun getActInfo(actId: Int): Single<ActInfo> {
        return executeSingle { api -> api.getActInfo(actId) }
    }
    /**
     * The id and request body are forwarded in the same order they arrive; nothing here checks
     * that the id matches anything in the request.
     */
    override fun updateLabel(id: Int, request: CreateLabelRequest): Single<UserLabel> {
        return executeSingle { api -> api.updateLabel(id, request) }
    }




    /**
     * Methods returning Observable go through execute, while those returning Single go through
     * executeSingle. Changing a return type here means switching the wrapper too, and callers
     * subscribe differently to each.
     */
    override fun getPerson(id: Int): Observable<DataResponse> {
        return execute { api -> api.getPerson(id) }
    }

    /**
     * Page and size reach the api call unchanged, so zero, negative or very large values are not
     * rejected at this layer.
     */
    override fun getActs(page: Int, size: Int): Observable<ActInfoListResponse> {
        return execute { api -> api.getActs(page, size) }
    }


    override fun getMain(page: Int, size: Int): Observable<FeedResponse> {
        return execute { api -> api.getMain(page, size) }
    }


    override fun getFiredActs(page: Int, size: Int): Observable<ActInfoListResponse> {
        return execute { api -> api.getFiredActs(page, size) }
    }

    override fun getMyFiredActs(page: Int, size: Int): Observable<ActInfoListResponse> {
        return execute { api -> api.getMyFiredActs(page, size) }
    }

    override fun getActHistory(page: Int, size: Int): Observable<ActInfoListResponse> {
        return execute { api -> api.getActHistory(page, size) }
    }

    /**
     * Both a page number and an offset are forwarded as given; nothing here reconciles them if
     * they point at different positions.
     */
    override fun getCommentsScenes(page: Int, size: Int, offset: Int): Single<SearchResponse> {
        return executeSingle { api -> api.getCommentsScenes(page, size, offset) }
    }

    /**
     * A null query is passed straight through rather than being replaced with an empty string.
     */
    override fun searchActs(query: String?, page: Int, size: Int): Observable<ActInfoListResponse> {
        return execute { api -> api.searchActs(query, page, size) }
    }

    /**
     * This records a view yet returns an Observable, so it uses execute like the read methods
     * listed above it.
     */
    override fun incrementActView(actId: Int): Observable<StatusResponse> {
        return execute { api -> api.incrementActView(actId) }
    }




    override fun getEmojiList(page: Int, size: Int): Single<ItemList<EmojiEntry>> {
        return executeSingle { api -> api.getEmojiList(page, size) }
    }

    override fun getActBarChart(actId: Int): Observable<FireDetails> {
        return execute { api -> api.getActBarChart(actId) }
    }

    override fun getActExpanded(actId: Int): Observable<ActDetailResponse> {
        return execute { api -> api.getActExpanded(actId) }
    }

    override fun claimAct(reportRequest: ReportRequest): Single<StatusResponse> {
        return executeSingle { api -> api.claimAct(reportRequest) }
    }

    override fun getAppVersion(): Single<AppConfigResponse> {
        return executeSingle { api -> api.getAppVersion() }
    }

    override fun voteScene(sceneId: Int, request: VoteRequest): Single<BaseResponse> {
        return executeSingle { api -> api.voteScene(sceneId, request) }
    }

    override fun getPlaylistItems(
        sceneId: Int,
        page: Int,
        size: Int
    ): Single<PlaylistFeedResponse> {
        return executeSingle { api -> api.getPlaylistItems(sceneId, page, size) }
    }

    /**
     * A null name is forwarded as null; no default playlist is chosen here.
     */
    override fun getPlaylistActs(name: String?, page: Int, size: Int): Single<ActInfoListResponse> {
        return executeSingle { api -> api.getPlaylistActs(name, page, size) }
    }

    override fun getBaseUrl(ctx: Context) =
            "https://" + ctx.resources.getString(R.string.fire_api_host) + "/api/v1/"

    /**
     * Both brand and token may be null and are forwarded without checks.
     */
    override fun socialToken(brand: String?, token: SocialToken?): Single<AuthToken> {
        return executeSingle { api -> api.socialToken(brand, token) }
    }

    override fun getHashInfo(page: String?, userName: String?): Observable<RedirectResponse> {
        return execute { api -> api.getHashInfo(page, userName) }
    }

    override fun getVideoInfo(id: String?): Single<EmptyListResponse> {
        return executeSingle { api -> api.getVideoInfo(id) }
    }

    override fun importAct(request: ImportActRequest): Single<ActInfoResponse> {
        return executeSingle { api -> api.importAct(request) }
    }

    /**
     * The status array is passed as is, so an empty array reaches the api call unchanged, and the
     * two flags are forwarded in their declared order.
     */
    override fun getBroadcasts(page: Int, size: Int, status: Array<String>, publicOnly: Boolean, activeOnly: Boolean): Single<ActInfoListResponse> {
        return executeSingle { api -> api.getBroadcasts(page, size, status, publicOnly, activeOnly) }
    }

    override fun getActiveBroadcast(): Single<ActInfo> {
        return executeSingle { api -> api.getActiveBroadcast() }
    }

    override fun getStreamFile(id: Int): Single<FileResponse> {
        return executeSingle { api -> api.getStreamFile(id) }
    }

    /**
     * The nullable q and sort values, together with offset and simpleFormat, are forwarded without
     * defaults.
     */
    override fun getScenes(page: Int, size: Int, offset: Int, simpleFormat: Boolean, q: String?, sort: String?): Single<VotesResponse> {
        return  executeSingle {api -> api.getScenes(page, size, offset, simpleFormat, q, sort) }
    }



}
