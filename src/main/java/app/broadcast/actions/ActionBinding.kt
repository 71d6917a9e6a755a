/*
 * View contract, extending MvpView, through which a presenter pushes title text, feedback effects
 * and overlay visibility to the screen.
 */
package app.broadcast.actions

import com.arellomobile.mvp.MvpView

interface ActionBinding : MvpView {

    fun setBroadcastTitle(title: String)

    fun setTitle(title: Int)

    fun showSendCommentSuccess()

    fun vibrateOnFire()

    fun hideSoftKeyboard()

    fun showButtonOverlay(visible: Boolean)
}
