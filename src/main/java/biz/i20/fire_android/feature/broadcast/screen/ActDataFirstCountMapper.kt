package biz.i20.fire_android.feature.broadcast.screen

import io.reactivex.functions.Function
import to.fire.mobile.sdk.base.network.response.ActData

/**
 * Reads firesCount, the value incrementFirstCounter raises.
 */
object ActDataFirstCountMapper : Function<ActData, Int> {
    override fun apply(t: ActData): Int = t.firesCount
}
