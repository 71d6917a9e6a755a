package app.di.firebutton

import sdk.core.base.mvp.arch.BaseView

/**
 * Navigation actions the screen presenter can request.
 */
interface ScreenView : BaseView {
    fun showSettings()
    fun showDetails()
    fun finishScreen()
}
