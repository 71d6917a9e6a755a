package to.fire.mobile.sdk.firebutton.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Wraps the library ripple view so callers use startRipple and stopRipple instead of its
 * startRippleAnimation and stopRippleAnimation.
 */
open class RippleBackground : com.skyfishjy.library.RippleBackground {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Open so subclasses can change how the ripple starts.
     */
    open fun startRipple() {
       startRippleAnimation()

    }

    open fun stopRipple() {
        stopRippleAnimation()
    }
}
