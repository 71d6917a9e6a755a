/*
 * Holds the broadcast screen mode in a BehaviorSubject seeded from settings. Each new subscriber
 * first receives the latest mode, and setMode pushes later changes to current subscribers.
 */
package app.broadcast

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings.BroadcastScreenMode

class BroadcastModeStore(broadcastSettings: BroadcastSettings) : BroadcastModeReader, BroadcastModeWriter {

    private val modeSubject: BehaviorSubject<BroadcastScreenMode> = BehaviorSubject.create()

    init {
        modeSubject.onNext(broadcastSettings.mode)
    }

    override fun observeMode(): Observable<BroadcastScreenMode> = modeSubject.hide()

    /**
     * Only updates the stream; nothing here writes the mode back to the settings.
     */
    override fun setMode(mode: BroadcastScreenMode) = modeSubject.onNext(mode)
}
