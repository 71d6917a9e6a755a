/*
 * Builds a ripple drawable with Lollipop-only APIs. Callers check the platform level before
 * calling it, as getStateListForSelector does.
 */
package biz.i20.devicementbasestaff.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

public class ViewUtilLollipop {
    public static Drawable getRippleDrawable(int color) {
        int[][] states = {{android.R.attr.state_pressed}};
        int [] colors = {color};
        // With no content and no mask layer, the ripple is not clipped to the view's bounds.
        return new RippleDrawable(new ColorStateList(states, colors), null, null);
    }
}
