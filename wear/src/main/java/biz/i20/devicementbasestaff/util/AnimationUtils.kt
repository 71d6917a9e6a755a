/*
 * Starts one-shot view animations for fading, rotating, scaling, resizing height and changing the
 * background colour. Fades go through animateAlpha, which runs a view AlphaAnimation and, when it
 * ends, writes the final alpha and visibility, using GONE or INVISIBLE as the hidden state. Height
 * changes go through animateHeight, which rewrites the layout params on each frame. Every helper
 * that takes a duration defaults to MATERIAL_FAST_DURATION, and each call returns as soon as its
 * animation starts.
 */
package biz.i20.devicementbasestaff.util

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import to.fire.mobile.sdk.base.util.ViewUtil

/**
 * Helper class with functions for starting animations
 */
object AnimationUtils {

    /**
     * Durations are in milliseconds, and only the fast one is used as a default in this object.
     */
    const val MATERIAL_FAST_DURATION = 275L
    const val MATERIAL_MEDIUM_DURATION = 325L
    const val MATERIAL_LONG_DURATION = 375L

    @JvmStatic
    @JvmOverloads
    fun fadeIn(v: View){
        animateAlphaGone(v, true)
    }

    @JvmStatic
    @JvmOverloads
    fun fadeOut(v: View){
        animateAlphaGone(v, false)
    }

    @JvmStatic
    @JvmOverloads
    fun animateAlphaGone(v: View, visible: Boolean, onAnimationEnd: () -> Unit = {}, duration: Long = MATERIAL_FAST_DURATION) {
        animateAlpha(v, visible, onAnimationEnd, duration, View.GONE)
    }

    @JvmStatic
    @JvmOverloads
    fun animateAlphaInvisible(v: View, visible: Boolean, onAnimationEnd: () -> Unit = {}, duration: Long = MATERIAL_FAST_DURATION) {
        animateAlpha(v, visible, onAnimationEnd, duration, View.INVISIBLE)
    }

    @JvmStatic
    @JvmOverloads
    fun animateAlpha(v: View, visible: Boolean, onAnimationEnd: () -> Unit = {}, duration: Long = MATERIAL_FAST_DURATION, invisibleState: Int) {
        // The start value is read before the view is reset below. A half-faded view at alpha 0.4
        // therefore fades in from 0.4 instead of jumping.
        val animation = AlphaAnimation(v.alpha, if (visible) 1f else 0f)
        // A view fading in is shown at full alpha first, so the animation alone fades it.
        if (visible) { v.alpha = 1f; v.visibility = View.VISIBLE }
        animation.duration = duration
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            // An AlphaAnimation only changes drawing, so the end state is written into the view's
            // properties here. Fading out ends at alpha 0 with the chosen hidden visibility.
            override fun onAnimationEnd(animation: Animation) {
                v.alpha = if (visible) 1f else 0f
                v.visibility = if (visible) View.VISIBLE else invisibleState
                onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        v.startAnimation(animation)
    }

    /**
     * Rotates the view to toAngle
     * @param v View to animate
     * @param toAngle The angle to rotate to
     */
    @JvmStatic
    fun rotate(v: View, toAngle: Float, duration: Long = MATERIAL_FAST_DURATION) {
        // Rotates from the current rotation to an absolute angle, so calling this twice with 90
        // turns the view only once.
        ObjectAnimator.ofFloat(v, View.ROTATION, v.rotation, toAngle).setDuration(duration).start()
    }
    /**
     * Scales the view to toScale
     * @param v View to animate
     * @param toScale The scale to use
     */
    @JvmStatic
    @JvmOverloads
    fun scale(v: View, toScale: Float, duration: Long = MATERIAL_FAST_DURATION) {
        v.animate().scaleX(toScale).scaleY(toScale).setDuration(duration).start()
    }

    @JvmStatic
    @JvmOverloads
    fun expand(v: View) {
        // The target height is taken before the view is shown. The view is then made visible so
        // its growth from its current height can be seen.
        val toHeight = ViewUtil.measureHeightOfView(v)
        v.visibility = View.VISIBLE
        animateHeight(v, toHeight)
    }

    @JvmStatic
    @JvmOverloads
    fun collapse(v: View) {
        // The view keeps its visibility: it ends 0 pixels high but is not hidden.
        animateHeight(v, 0)
    }


    @JvmStatic
    fun animateHeight(v: View, toHeight: Int, duration: Long = MATERIAL_FAST_DURATION) {
        val startHeight = v.height
        val diffHeight = (toHeight-startHeight)

        val layoutParams = v.layoutParams

        // Progress runs from 0 to 1 and the height is derived from it. For example, a start of 100
        // and a target of 300 at progress 0.5 give 100 + 200×0.5 = 200.
        val animator = ValueAnimator.ofFloat(0.0F, 1.0F)
        animator.duration = duration
        animator.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val progress = animation.animatedValue as Float
                layoutParams.height = startHeight + (diffHeight*progress).toInt()
                // Reassigning the layout params triggers a new layout pass. Once the animation
                // ends, they are left holding a fixed pixel height.
                v.layoutParams = layoutParams
            }

        })
        animator.start()
    }

    @JvmStatic
    fun animateColor(v: View, startColor: Int = defineBackgroundColor(v), toColor: Int, duration: Long = MATERIAL_FAST_DURATION) {
        val animator = ValueAnimator()
        animator.setIntValues(startColor, toColor)
        // ArgbEvaluator blends each colour channel separately, whereas plain int interpolation
        // would mix the packed bytes.
        animator.setEvaluator(ArgbEvaluator())
        animator.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                val value = valueAnimator.animatedValue as Int
                v.setBackgroundColor(value)
            }
        })
        animator.duration = duration
        animator.start()
    }

    /**
     * Any background that is not a ColorDrawable, including no background at all, gives 0. That is
     * fully transparent black, so the default colour animation fades in from transparent.
     */
    private fun defineBackgroundColor(v: View): Int {
        val background = v.background
        if (background is ColorDrawable) {
            return background.color
        } else {
            return 0
        }
    }
}
