package biz.i20.fire_android.feature.broadcast.provider

import biz.i20.fire_android.network.response.ActInfo
import io.reactivex.functions.Predicate

/**
 * Checks if event status detail contains it's status
 */
object HasStatusDetailFilter : Predicate<ActInfo.Meta> {
    /**
     * Details without a status are dropped here so that StatusValueMapper can assert non-null.
     */
    override fun test(statusDetail: ActInfo.Meta): Boolean = statusDetail.broadcastStatus != null
}
