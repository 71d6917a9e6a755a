package app.di.firebutton.button

import common.mobile.sdk.base.ui.BaseView as NavigatorHolder2

/**
 * View contract for the fire button, covering overlay visibility, alerts, the event title and soft
 * keyboard hiding.
 */
interface FireButtonView : NavigatorHolder2 {
    fun showButtonOverlay(visible: Boolean)
    fun showAlert(message: String)
    fun setEventTitle(title: String)
    fun hideSoftKeyboard()
}
