/*
 * Read-only contract exposing the broadcast screen mode as an observable stream.
 */
package app.broadcast

import io.reactivex.Observable
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings.BroadcastScreenMode

interface BroadcastModeReader {

    fun observeMode(): Observable<BroadcastScreenMode>
}
