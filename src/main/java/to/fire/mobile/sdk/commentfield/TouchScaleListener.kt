/*
 * Scales a touched view to 1.2 on press and back on release or cancel, returning false so the view
 * still handles the event.
 */
package to.fire.mobile.sdk.commentfield

import android.view.MotionEvent
import android.view.View

import app.animation.scaleView

object TouchScaleListener: View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when(event.action) {
            MotionEvent.ACTION_DOWN -> scaleView(v, 1.2f)
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> scaleView(v, 1.0f)
        }
        return false
    }
}
