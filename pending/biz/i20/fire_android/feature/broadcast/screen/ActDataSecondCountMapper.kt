package biz.i20.fire_android.feature.broadcast.screen

import io.reactivex.functions.Function
import to.fire.mobile.sdk.base.network.response.ActData

/**
 * Reads fireAuthorsCount, the value incrementSecondCounter raises.
 */
object ActDataSecondCountMapper : Function<ActData, Int> {
    override fun apply(t: ActData): Int = t.fireAuthorsCount
}
