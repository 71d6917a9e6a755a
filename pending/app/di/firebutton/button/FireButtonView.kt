package app.di.firebutton.button

import common.mobile.sdk.base.ui.BaseView as NavigatorHolder2

/**
 * Contract for the fire button view state and messages.
 */
interface FireButtonView : NavigatorHolder2 {
    fun setEnabledState(enabled: Boolean)
    fun showMessage(message: String)
    fun showTitle(title: String)
    fun dismiss()
}
