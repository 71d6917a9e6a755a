/*
 * Connects the broadcast screen mode to the view: modes observed from the BroadcastModeWriter are
 * pushed to the view state, and showLive and showOnline write new modes back.
 */
package to.fire.mobile.sdk.briletix

import com.arellomobile.mvp.MvpPresenter
import app.broadcast.BroadcastModeWriter
import app.broadcast.BrileTixView
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackable
import to.fire.mobile.sdk.base.RxTrackableDelegate
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings.BroadcastScreenMode

class BrileTixPresenter (
        private val interactor: BroadcastModeWriter
): MvpPresenter<BrileTixView>(),
        RxTrackable by RxTrackableDelegate() {

    init {
        // Subscribes once, during construction; an error is logged with Timber and ends the Rx
        // stream, so later mode changes would no longer reach the view.
        interactor.observeMode()
                .subscribe(viewState::showScreenMode, Timber::e)
                .connect()
    }

    fun showLive() {
        interactor.setMode(BroadcastScreenMode.LIVE)
    }

    fun showOnline() {
        interactor.setMode(BroadcastScreenMode.ONLINE)
    }
}
