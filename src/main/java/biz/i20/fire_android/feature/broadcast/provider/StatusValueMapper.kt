package biz.i20.fire_android.feature.broadcast.provider

import biz.i20.fire_android.network.response.ActInfo
import io.reactivex.functions.Function

/**
 * Maps status details into statuses
 */
object StatusValueMapper : Function<ActInfo.Meta, ActInfo.BroadcastStatus> {
    /**
     * The !! throws on a missing status, so HasStatusDetailFilter must run before this mapper.
     */
    override fun apply(statusDetail: ActInfo.Meta): ActInfo.BroadcastStatus = statusDetail.broadcastStatus!!
}
