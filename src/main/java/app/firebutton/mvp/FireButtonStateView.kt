package app.firebutton.mvp

import f.c.a.f_2
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract

/**
 * The narrowest view: it renders only the fire button state.
 */
interface FireButtonStateView : f_2 {
    fun renderFireButtonState(state: FireButtonComponentContract.FireButtonState)
}
