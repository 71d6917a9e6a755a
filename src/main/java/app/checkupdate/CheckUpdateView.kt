/*
 * Contract for the update screen: open a link or the store, or close the app.
 */
package app.checkupdate

import com.arellomobile.mvp.MvpView

interface CheckUpdateView : MvpView {
    fun openUrl(link:String)
    fun closeApp()
    fun openMarket()
}
