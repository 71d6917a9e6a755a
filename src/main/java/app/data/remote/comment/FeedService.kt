/*
 * Declares four single-shot remote calls: a filtered VotesResponse listing, an ActInfo that takes
 * no arguments, an ActDetailResponse by id, and a BaseResponse page bounded by a numeric max and a
 * string since value.
 */
package app.data.remote.comment

import app.model.BaseResponse
import app.model.response.ActDetailResponse
import app.model.response.VotesResponse
import biz.i20.fire_android.network.response.ActInfo
import io.reactivex.Single

interface FeedService {
    fun fetchPagedFeed(
        id: Int,
        phoneNumber: Int,
        source: Int,
        alternative: Boolean,
        hobby: String,
        location: String
    ): Single<VotesResponse>

    fun fetchActInfo(): Single<ActInfo>

    fun fetchActorRecord(id: Int): Single<ActDetailResponse>

    fun fetchChannelItem(
        max: Int,
        since: String
    ): Single<BaseResponse>
}
