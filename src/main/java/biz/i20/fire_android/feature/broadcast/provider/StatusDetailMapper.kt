/*
 * Unwraps an ActInfo response to its meta section for the status polling stream.
 */
package biz.i20.fire_android.feature.broadcast.provider

import biz.i20.fire_android.network.response.ActInfo
import io.reactivex.functions.Function

/**
 * Maps responses into it's inner objects
 */
object StatusDetailMapper : Function<ActInfo, ActInfo.Meta> {
    /**
     * The !! throws if meta is null, so HasBroadcastStatusFilter must run before this.
     */
    override fun apply(actInfo: ActInfo): ActInfo.Meta = actInfo.meta!!
}
