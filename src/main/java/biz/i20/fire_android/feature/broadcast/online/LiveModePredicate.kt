/*
 * Passes only the LIVE broadcast screen mode, so filters built on it drop every other
 * BroadcastScreenMode value.
 */
package biz.i20.fire_android.feature.broadcast.online

import io.reactivex.functions.Predicate
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings

object LiveModePredicate : Predicate<BroadcastSettings.BroadcastScreenMode> {

    override fun test(mode: BroadcastSettings.BroadcastScreenMode): Boolean = mode == BroadcastSettings.BroadcastScreenMode.LIVE
}
