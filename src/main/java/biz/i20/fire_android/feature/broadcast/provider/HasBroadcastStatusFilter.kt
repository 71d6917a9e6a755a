package biz.i20.fire_android.feature.broadcast.provider

import biz.i20.fire_android.network.response.ActInfo
import io.reactivex.functions.Predicate

/**
 * Checks if information has event status details
 */
object HasBroadcastStatusFilter : Predicate<ActInfo> {
    /**
     * Responses without status detail are dropped before StatusDetailMapper, which relies on this
     * check.
     */
    override fun test(actInfo: ActInfo): Boolean = actInfo.meta != null
}
