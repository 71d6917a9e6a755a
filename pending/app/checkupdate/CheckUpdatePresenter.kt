package app.checkupdate

import app.dialog.BaseRxPresenter
import app.feature.share.api.TitleProvider

class CheckUpdatePresenter(
    private val checkUpdateWatcher: TitleProvider
) : BaseRxPresenter<CheckUpdateView>() {

    fun checkUpdate(){
        var text = checkUpdateWatcher.getValue()
        // a non-blank value means an update is available
        if (!text.isBlank()){
            view.showUpdateDialog(text)
        } else {
            view.showUpToDate()
        }
        // Runs after either branch, so navigation continues without waiting for the dialog to be
        // dismissed.
        view.proceedToMain()
    }

    fun skipUpdate() {
        view.proceedToMain()
    }
}
