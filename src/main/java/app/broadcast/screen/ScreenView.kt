package app.broadcast.screen

import com.arellomobile.mvp.MvpView

/**
 * Screen view contract built on MvpView.
 */
interface ScreenView : MvpView {
    fun vibrate()

    fun setOrientation(orientation: Int)

    fun showOpenActError()

}
