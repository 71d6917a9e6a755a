package app.di.firebutton

import common.mobile.sdk.base.ui.BaseView

/**
 * Navigation actions the screen presenter can request.
 */
interface ScreenView : BaseView {
    fun showSettings()
    fun showDetails()
    fun finishScreen()
}
