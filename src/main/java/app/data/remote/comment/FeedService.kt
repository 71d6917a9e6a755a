package app.data.remote.comment

import app.model.BaseResponse
import app.model.response.ActDetailResponse
import app.model.response.VotesResponse
import biz.i20.fire_android.network.response.ActInfo
import h.b.w

/**
 * Remote calls that each emit a single result.
 */
interface FeedService {
    /**
     * Takes paging and filter inputs and returns the votes for one page of the feed.
     */
    fun fetchPagedFeed(
        id: Int,
        phoneNumber: Int,
        source: Int,
        alternative: Boolean,
        hobby: String,
        location: String
    ): w<VotesResponse>

    fun fetchActInfo(): w<ActInfo>

    fun fetchActorRecord(id: Int): w<ActDetailResponse>

    fun fetchChannelItem(
        max: Int,
        since: String
    ): w<BaseResponse>
}
