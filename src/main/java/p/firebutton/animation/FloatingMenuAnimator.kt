/*
 * Animates the sub-items of a circular floating action menu outward from, and back into, a centre
 * point. Each opening or closing sets the animating flag, then starts one ObjectAnimator per item
 * that moves, spins, scales and fades it, staggered so items earlier in the list start later.
 * Views added through excludeView get no animation and are restored after the delay a full
 * animation would take. The first animator started also gets the base class's
 * LastAnimationListener.
 */
package p.firebutton.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Point
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.oguzdev.circularfloatingactionmenu.library.animation.MenuAnimationHandler
import com.oguzdev.circularfloatingactionmenu.library.animation.MenuAnimationHandler.ActionType
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu

class FloatingMenuAnimator : MenuAnimationHandler() {

    /**
     * An ArrayList, so a view added twice must be removed twice before it is animated again.
     */
    private val excludedViews = ArrayList<View>()

    /**
     * True from the start of an opening or closing until its last item has finished.
     */
    private var animating = false

    override fun isAnimating(): Boolean = animating

    override fun setAnimating(animating: Boolean) {
        this.animating = animating
    }

    override fun animateMenuClosing(center: Point) {

        // menu comes from the base class; both animate methods refuse to run without it.
        if (menu == null) {
            throw NullPointerException("MenuAnimationHandler cannot animate without a valid FloatingActionMenu.")
        }
        // Set before any animator starts, so isAnimating reports true during the start delays too.
        setAnimating(true)

        // Holds the first animated item's animator; it has the longest start delay and the same
        // duration as the rest, so it finishes last of the animated items.
        var lastAnimator: ObjectAnimator? = null

        for ((i, item) in menu.subActionItems.withIndex()) {

            val view = item.view

            if (!excludedViews.contains(view)) {

                // Moves the item's centre back onto the menu centre: with item.x 300, width 60 and
                // center.x 200 the offset is 130, so X goes to -130.
                val xAnimation = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -(item.x - center.x + item.width / 2).toFloat())
                val yAnimation = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -(item.y - center.y + item.height / 2).toFloat())
                // Two full turns backward, undoing the opening spin.
                val rotationAnimation = PropertyValuesHolder.ofFloat(View.ROTATION, -720 * 1f)
                val scaleXAnimation = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f)
                val scaleYAnimation = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f)
                val alphaAnimation = PropertyValuesHolder.ofFloat(View.ALPHA, 0f)

                val animator = ObjectAnimator.ofPropertyValuesHolder(
                    view, xAnimation, yAnimation, rotationAnimation, scaleXAnimation, scaleYAnimation, alphaAnimation
                )
                animator.apply {
                    duration = 500L
                    interpolator = AccelerateDecelerateInterpolator()
                    addListener(SubItemAnimatorListener(item, ActionType.CLOSING))
                    if (lastAnimator == null) {
                        lastAnimator = this
                    }
                    // Delay is 20 ms times the items remaining: with 5 items, index 0 waits 100 ms
                    // and index 4 waits 20 ms.
                    startDelay = (20 * (menu.subActionItems.size - i)).toLong()
                    start()
                }
            } else {
                // Excluded views are still restored, after the same start delay plus the 500 ms
                // duration.
                view.postDelayed(
                    { restoreSubActionViewAfterAnimation(item, ActionType.CLOSING) },
                    (20 * (menu.subActionItems.size - i) + 500).toLong()
                )
            }
        }

        // Attached after the loop, once the first animated item is known; with no animated items
        // nothing is attached.
        lastAnimator?.addListener(LastAnimationListener())
    }

    override fun animateMenuOpening(center: Point) {

        if (menu == null) {
            throw NullPointerException("MenuAnimationHandler cannot animate without a valid FloatingActionMenu.")
        }
        setAnimating(true)

        var lastAnimator: ObjectAnimator? = null

        for ((i, item) in menu.subActionItems.withIndex()) {
            val view = item.view
            if (!excludedViews.contains(view)) {

                // Hidden before start so items stay invisible while waiting out their start delay.
                view.scaleX = 0f
                view.scaleY = 0f
                view.alpha = 0f

                // Same centre offset as closing but positive, so the view travels from the centre
                // out to its slot.
                val xAnimation = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, (item.x - center.x + item.width / 2).toFloat())
                val yAnimation = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, (item.y - center.y + item.height / 2).toFloat())
                val rotationAnimation = PropertyValuesHolder.ofFloat(View.ROTATION, 720 * 1f)
                val scaleXAnimation = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f)
                val scaleYAnimation = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f)
                val alphaAnimation = PropertyValuesHolder.ofFloat(View.ALPHA, 1f)

                val animator = ObjectAnimator.ofPropertyValuesHolder(
                    view, xAnimation, yAnimation, rotationAnimation, scaleXAnimation, scaleYAnimation, alphaAnimation
                )
                animator.apply {
                    duration = 500L
                    // A tension of 0.9 lets items overshoot their slot slightly before settling.
                    interpolator = OvershootInterpolator(0.9f)
                    addListener(SubItemAnimatorListener(item, ActionType.OPENING))
                    startDelay = (20 * (menu.subActionItems.size - i)).toLong()
                    start()
                    if (lastAnimator == null) {
                        lastAnimator = this
                    }
                }
            } else {
                view.postDelayed(
                    { restoreSubActionViewAfterAnimation(item, ActionType.OPENING) },
                    (20 * (menu.subActionItems.size - i) + 500).toLong()
                )
            }
        }
        lastAnimator?.addListener(LastAnimationListener())
    }

    /**
     * Excluded views skip animation until includeView is called.
     */
    fun excludeView(item: View) {
        excludedViews += item
    }

    /**
     * Removes one occurrence only.
     */
    fun includeView(item: View) {
        excludedViews -= item
    }

    /**
     * Both end and cancel pass the item to restoreSubActionViewAfterAnimation, so a cancelled
     * animation is finished the same way as a completed one.
     */
    protected inner class SubItemAnimatorListener(
        private val subActionItem: FloatingActionMenu.Item,
        private val actionType: ActionType
    ) : Animator.AnimatorListener {

        override fun onAnimationEnd(animation: Animator) = restoreSubActionViewAfterAnimation(subActionItem, actionType)

        override fun onAnimationCancel(animation: Animator) = restoreSubActionViewAfterAnimation(subActionItem, actionType)

        override fun onAnimationStart(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }
}
