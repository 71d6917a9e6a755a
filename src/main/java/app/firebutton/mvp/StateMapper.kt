package app.firebutton.mvp

import h.b.e0.o_2

/**
 * Adapts a lambda to o_2, turning a sub-item list into one fire button state.
 */
class StateMapper(val function: (List<app.model.data.EmojiData>) -> to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.FireButtonState) : o_2<List<app.model.data.EmojiData>, to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.FireButtonState> {
    override fun apply(t: List<app.model.data.EmojiData>): to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.FireButtonState {
        return function(t)
    }
}
