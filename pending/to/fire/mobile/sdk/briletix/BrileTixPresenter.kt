package to.fire.mobile.sdk.briletix

import com.arellomobile.mvp.MvpPresenter
import sdk.mobile.shared.feature.base.RxTrackable2
import app.broadcast.BroadcastModeWriter
import app.broadcast.BrileTixView
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackableDelegate
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings.BroadcastScreenMode

class BrileTixPresenter (
        private val interactor: BroadcastModeWriter
): MvpPresenter<BrileTixView>(),
        RxTrackable2 by RxTrackableDelegate() {

    /**
     * Subscribing in init pushes every mode change, including the current one, into the view
     * state; errors are only logged.
     */
    init {
        interactor.observeMode()
                .subscribe(viewState::setMode, Timber::e)
                .connect()
    }

    /**
     * Writing the mode does not touch the view directly; the update comes back through
     * observeMode.
     */
    fun showLive() {
        interactor.mode = BroadcastScreenMode.LIVE
    }

    fun showOnline() {
        interactor.mode = BroadcastScreenMode.ONLINE
    }
}
