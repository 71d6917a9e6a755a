/*
 * Contract for changing the broadcast screen mode while also observing its current value.
 */
package app.broadcast

import io.reactivex.Observable
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings.BroadcastScreenMode

interface BroadcastModeWriter {

    fun observeMode(): Observable<BroadcastScreenMode>

    fun setMode(mode: BroadcastScreenMode)
}
