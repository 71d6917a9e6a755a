/*
 * Returns the act's actId, which myLabelsObservable passes to fetchItem to load the labels.
 */
package biz.i20.fire_android.feature.broadcast.screen

import biz.i20.fire_android.network.response.ActInfo
import io.reactivex.functions.Function

object ActInfoLabelCountMapper : Function<ActInfo, Int> {
    override fun apply(t: ActInfo): Int = t.actId
}
