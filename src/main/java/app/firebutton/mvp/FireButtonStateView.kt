/*
 * Moxy view that receives whole fire button component states to draw.
 */
package app.firebutton.mvp

import com.arellomobile.mvp.MvpView
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract

interface FireButtonStateView : MvpView {
    fun renderFireButtonState(state: FireButtonComponentContract.FireButtonState)
}
