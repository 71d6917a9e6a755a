package app.checkupdate

import app.dialog.BaseRxPresenter
import app.feature.share.api.TitleProvider

class CheckUpdatePresenter(
    private val checkUpdateWatcher: TitleProvider
) : BaseRxPresenter<CheckUpdateView>() {

    fun checkUpdate(){
        var text = checkUpdateWatcher.getValue()
        // a non-blank value means an update is available
        if (!text.isNullOrBlank()){
            viewState.showUpdateDialog(text)
        } else {
            viewState.showUpToDate()
        }
        // Runs after either branch, so navigation continues without waiting for the dialog to be
        // dismissed.
        viewState.proceedToMain()
    }

    fun skipUpdate() {
        viewState.proceedToMain()
    }
}
