package app.firebutton.mvp

import io.reactivex.functions.Function

/**
 * Adapts a lambda to Function, turning a sub-item list into one fire button state.
 */
class StateMapper(val function: (List<app.model.data.EmojiData>) -> to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.FireButtonState) : Function<List<app.model.data.EmojiData>, to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.FireButtonState> {
    override fun apply(t: List<app.model.data.EmojiData>): to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.FireButtonState {
        return function(t)
    }
}
