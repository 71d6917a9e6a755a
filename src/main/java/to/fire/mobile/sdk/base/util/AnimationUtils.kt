/*
 * Runs short view animations for fading, rotating, scaling and resizing, each starting from the
 * view's current state. Fades use an AlphaAnimation and set the real alpha and visibility when it
 * ends. Rotation uses an ObjectAnimator and scaling a ViewPropertyAnimator. Height changes use a
 * ValueAnimator that rewrites the layout params on each frame. Expand measures its target height
 * through ViewUtil before animating.
 */
package to.fire.mobile.sdk.base.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import kotlin.jvm.JvmStatic

object AnimationUtils {
    /**
     * Durations are in milliseconds, and the fast one is the default for every method here.
     */
    const val MATERIAL_FAST_DURATION = 275L
    const val MATERIAL_MEDIUM_DURATION = 325L
    const val MATERIAL_LONG_DURATION = 375L

    @JvmStatic fun fadeIn(v: View) {
        animateAlpha(v, true)
    }

    @JvmStatic  fun fadeOut(v: View) {
        animateAlpha(v, false)
    }

    /**
     * AlphaAnimation only changes how the view is drawn. A view fading in is shown at full alpha
     * first, so the animation alone fades it; the listener sets the real alpha and visibility at
     * the end, so a faded-out view ends GONE and frees its layout space.
     */
    @JvmStatic  @JvmOverloads fun animateAlpha(v: View, visible: Boolean, onAnimationEnd: () -> Unit = {}, duration: Long = MATERIAL_FAST_DURATION) {
        // Starting from the current alpha lets a fade take over from a partly faded view without a
        // jump.
        val animation = AlphaAnimation(v.alpha.toFloat(), if (visible) 1.0f else 0.0f)
        if (visible) { v.alpha = 1.0f; v.visibility = View.VISIBLE }
        animation.duration = duration
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                v.alpha = (if (visible) 1.0f else 0.0f).toFloat()
                v.visibility = if (visible) View.VISIBLE else View.GONE
                onAnimationEnd()
            }
        })
        v.startAnimation(animation)
    }

    @JvmStatic fun rotate(v: View, toAngle: Float, duration: Long = MATERIAL_FAST_DURATION) {
        ObjectAnimator.ofFloat(v, View.ROTATION, v.rotation, toAngle)
                .setDuration(duration).start()
    }

    @JvmOverloads @JvmStatic fun scale(v: View, toScale: Float, duration: Long = MATERIAL_FAST_DURATION) {
        v.animate()
                .scaleX(toScale)
                .scaleY(toScale)
                .setDuration(duration)
                .start()
    }

    @JvmStatic fun expand(v: View) {
        // The height is measured before the view is made visible, and the view then grows from its
        // current height to it.
        val targetHeight = ViewUtil.measureHeightOfView(v)

        v.visibility = View.VISIBLE

        animateHeight(v, targetHeight)
    }

    @JvmStatic  fun collapse(v: View) {
        animateHeight(v, 0)
    }

    @JvmStatic fun animateHeight(v: View, toHeight: Int, duration: Long = MATERIAL_FAST_DURATION) {

        val startHeight = v.height
        val diffHeight: Int = toHeight - startHeight
        val lp = v.layoutParams

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        animator.addUpdateListener {
            // With a start of 100 and a target of 300 the diff is 200, so at fraction 0.5 the
            // height is 200; the last frame leaves a fixed pixel height in the params.
            lp.height = startHeight + ((it.animatedValue as Float) * diffHeight).toInt()
            v.layoutParams = lp
        }
        animator.start()
    }
}
