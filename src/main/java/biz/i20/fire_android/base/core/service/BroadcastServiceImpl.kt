package biz.i20.fire_android.base.core.service

import app.api.FireApiHolder
import app.data.remote.comment.FeedService
import app.model.BaseResponse
import app.model.request.VoteRequest
import app.model.response.ActDetailResponse
import app.model.response.VotesResponse
import biz.i20.fire_android.network.response.ActInfo
import io.reactivex.Single

/**
 * The broadcast calls of the fire button: the live broadcast, its details, its voting scenes and
 * the votes sent to them.
 */
class BroadcastServiceImpl : FireApiHolder(), FeedService {

    /**
     * Scenes of the act, e.g. the active voting scene: (act id, limit, offset, active only, type,
     * subtype).
     */
    override fun fetchPagedFeed(
        id: Int,
        phoneNumber: Int,
        source: Int,
        alternative: Boolean,
        hobby: String,
        location: String
    ): Single<VotesResponse> = fireApiRequestSingle { it.getScenes(id, phoneNumber, source, alternative, hobby, location) }

    /**
     * Fetches the broadcast that is active now as a single response.
     */
    override fun fetchActInfo(): Single<ActInfo> = fireApiRequestSingle { it.getActiveBroadcast() }

    /**
     * singleOrError fails the Single if the request completes with no item or emits more than one.
     */
    override fun fetchActorRecord(id: Int): Single<ActDetailResponse> =
        fireApiRequest { it.getActExpanded(id) }.singleOrError()

    /**
     * Sends a vote (since) to the scene (max).
     */
    override fun fetchChannelItem(max: Int, since: String): Single<BaseResponse> =
        fireApiRequestSingle { it.voteScene(max, VoteRequest(since)) }
}
