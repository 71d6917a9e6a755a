/*
 * Animates a view's height and scale. A 0-to-1 ValueAnimator interpolates the layout height from
 * the current height to a target. Expand measures the target first and makes the view visible. The
 * scale helpers use the view's property animator.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View

fun animateHeight(view: View, height: Int, duration: Long = 275) {
  val startHeight = view.height
  val diff = height - startHeight
  val params = view.layoutParams
  val animator = ValueAnimator.ofFloat(0F, 1F)
  animator.duration = duration
  animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
      val factor = animation.animatedValue as Float
      // For example, a start of 100, a target of 300 and a factor of 0.5 give 100 + 100 = 200.
      // Reassigning layoutParams requests a new layout.
      params.height = startHeight + (factor * diff).toInt()
      view.layoutParams = params
    }
  })
  animator.start()
}

fun collapse(view: View) {
  // Only the height changes; the view's visibility stays as it was.
  animateHeight(view, 0)
}

fun expand(view: View) {
  val height = ViewUtils.measureHeight(view)
  view.visibility = View.VISIBLE
  animateHeight(view, height)
}

fun scaleView(view: View, scale: Float) {
  scaleViewWithDuration(view, scale, 275)
}

fun scaleViewWithDuration(view: View, scale: Float, duration: Long) {
  view.animate().scaleX(scale).scaleY(scale).setDuration(duration).start()
}
