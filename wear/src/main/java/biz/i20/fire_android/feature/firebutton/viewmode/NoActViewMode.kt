/*
 * A fire button screen mode reported as Type.NO_ACT. Its constructor resets the screen state
 * through the view model, and its transition drawable moves the button from the active image to
 * the disabled one.
 */
package biz.i20.fire_android.feature.firebutton.viewmode

import android.content.res.Resources
import android.graphics.drawable.TransitionDrawable
import biz.i20.devicementbasestaff.util.AnimationUtils
import biz.i20.fire_android.R
import biz.i20.fire_android.databinding.ViewFireButtonScreenBinding
import biz.i20.fire_android.feature.firebutton.FireButtonScreenVm

//Этот режим применяется, когда никакой акт не выбран
class NoActViewMode(view: FireButtonScreenVm) : FireButtonScreenViewMode(view) {

    override val type: Type
        get() = Type.NO_ACT

    /**
     * Layer 0 is the active image and layer 1 the disabled one; the caller starts the fade between
     * them.
     */
    override fun enterFireBtnTransition(res: Resources): TransitionDrawable {
        val resources = arrayOf(
                R.drawable.fire_btn_active,
                R.drawable.fire_btn_disabled
        )
        val drawables = resources.map { res.getDrawable(it) }.toTypedArray()

        val transition = TransitionDrawable(drawables)
        // With cross-fade on, the first layer fades out as the second fades in, instead of staying
        // opaque.
        transition.isCrossFadeEnabled = true

        return transition
    }

    init {
        // the start colour and the duration keep their defaults
        AnimationUtils.animateColor(view.binding.animatedBg, toColor = view.resources.getColor(android.R.color.transparent))
        AnimationUtils.animateAlphaInvisible(view.binding.fireBtnTrace, false)
        view.bottomText.set(view.resources.getString(R.string.choose_act))
        // Turning off single-line lets the choose-act prompt wrap.
        view.bottomTextIsSingleLine.set(false)
    }
}
