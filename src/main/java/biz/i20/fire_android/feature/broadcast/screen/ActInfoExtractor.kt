/*
 * Unwraps the ActInfo held in a detail response, so a fetch stream can map straight to the act.
 */
package biz.i20.fire_android.feature.broadcast.screen

import app.model.response.ActDetailResponse
import biz.i20.fire_android.network.response.ActInfo
import io.reactivex.functions.Function

object ActInfoExtractor: Function<ActDetailResponse, ActInfo> {
    override fun apply(t: ActDetailResponse): ActInfo = t.act
}
