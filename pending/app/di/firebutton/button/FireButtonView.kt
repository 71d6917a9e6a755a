package app.di.firebutton.button

import com.arellomobile.mvp.MvpView

/**
 * Contract for the fire button view state and messages.
 */
interface FireButtonView : MvpView {
    fun showButtonOverlay(visible: Boolean)
    fun showAlert(message: String)
    fun setEventTitle(title: String)
    fun hideSoftKeyboard()
}
