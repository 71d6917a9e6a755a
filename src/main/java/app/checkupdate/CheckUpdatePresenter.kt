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
            viewState.openUrl(text)
        } else {
            viewState.openMarket()
        }
        // Runs after either branch, so the app closes right after the link or the store is
        // opened.
        viewState.closeApp()
    }

    fun skipUpdate() {
        viewState.closeApp()
    }
}
