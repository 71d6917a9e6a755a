/*
 * Static helpers for views on the wear module. They show and hide the soft keyboard, animate a
 * view's height, read status and action bar heights, and register one-shot layout listeners. They
 * also walk view trees recursively and measure views or touches against them. Each method works on
 * its own; none keeps state between calls.
 */
package biz.i20.devicementbasestaff.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.DimenRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import biz.i20.devicementbasestaff.R;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import java.lang.reflect.Field;

public class ViewUtil {

    /**
     * Does nothing when no view in the activity has focus, since the window token comes from the
     * focused view.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    currentFocus.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.showSoftInput(currentFocus, 0);
        }
    }


    /**
     * Sets the layout height to each animated integer and requests a layout on every frame. The
     * view must already have layout params. The caller must start the returned animator.
     */
    public static ValueAnimator slideAnimator(int start, int end, View viewToAnimate, int DURATION) {

        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        animator.addUpdateListener(valueAnimator -> {
            int value = (Integer) valueAnimator.getAnimatedValue();

            ViewGroup.LayoutParams layoutParams = viewToAnimate.getLayoutParams();
            layoutParams.height = value;
            viewToAnimate.setLayoutParams(layoutParams);
            viewToAnimate.requestLayout();
        });
        animator.setDuration(DURATION);

        return animator;
    }

    /**
     * Uses the platform's status_bar_height dimension when it exists. Otherwise it falls back to
     * 24dp from Marshmallow on, or 25dp before, rounded up. For example, 24dp at density 2.625
     * gives 63 pixels.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int dimenResourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (dimenResourceId > 0) {
            return res.getDimensionPixelSize(dimenResourceId);
        }
        int minHeight = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? 24 : 25;
        return (int) Math.ceil(minHeight * res.getDisplayMetrics().density);
    }

    /**
     * The live bar height is 0 before layout. In that case the theme's actionBarSize attribute is
     * used instead, or 0 if the theme does not resolve it.
     */
    public static int getActionBarHeight(AppCompatActivity activity) {
        int actionBarHeight = activity.getSupportActionBar().getHeight();
        if (actionBarHeight != 0)
            return actionBarHeight;
        final TypedValue tv = new TypedValue();
        int actionBarHeightAttr = 0;
        Resources.Theme theme = activity.getTheme();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
                actionBarHeightAttr = TypedValue.complexToDimensionPixelSize(tv.data, metrics);
        } else {
            if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
                actionBarHeightAttr = TypedValue.complexToDimensionPixelSize(tv.data, metrics);
        }
        return actionBarHeightAttr;
    }

    /**
     * Wraps the listener so it runs on the next global layout and then unregisters itself, which
     * makes it fire once. A null listener registers nothing.
     */
    public static void onGlobalLayout(final View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (listener != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                @SuppressWarnings("deprecation")
                public void onGlobalLayout() {
                    listener.onGlobalLayout();
                    removeOnGlobalLayoutListener(view, this);
                }
            });
        }
    }

    public static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver viewTreeObserver = v.getViewTreeObserver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            viewTreeObserver.removeOnGlobalLayoutListener(listener);
        }
        else {
            viewTreeObserver.removeGlobalOnLayoutListener(listener);
        }
    }

    public static float getContentWidth(TextView textView) {
        return textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
    }

    /**
     * Disables iconified mode, then sets the inner text field's private cursor drawable resource
     * to 0 through reflection. If the field is missing or inaccessible, the exception is ignored
     * and the default cursor stays.
     */
    public static void setSearchViewCursorColoredByText(SearchView searchView) {
        searchView.setIconifiedByDefault(false);
        SearchView.SearchAutoComplete searchEditText = searchView.findViewById(R.id.search_src_text);
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchEditText,0);
        }
        catch(NoSuchFieldException | IllegalAccessException e) {}
    }

    /**
     * Sets the same listener on the view and on every descendant, depth first.
     */
    public static void setFocusListenerRecursive(View v, View.OnFocusChangeListener listener) {
        v.setOnFocusChangeListener(listener);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                setFocusListenerRecursive(child, listener);
            }
        }
    }

    /**
     * Visits the view before its children, in child order, down the whole tree.
     */
    public static void executeRecursive(View v, Consumer<View> executable) {
        executable.accept(v);
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            Stream.range(0, viewGroup.getChildCount())
                    .forEach(i -> executeRecursive(viewGroup.getChildAt(i), executable));
        }
    }

    /**
     * Returns the attribute's pixel size when it is set, and otherwise the fallback dimension
     * resource's pixel size.
     */
    public static float getDimen(TypedArray typedArray, Resources res, int a, @DimenRes int fallback) {
        return typedArray.getDimensionPixelSize(a, res.getDimensionPixelSize(fallback));
    }

    /**
     * The parent must be a ViewGroup that has already been laid out. The view is measured at
     * exactly the parent's width with unbounded height, which gives the height its content wants.
     */
    public static int measureHeightOfView(View viewToBeMeasured) {
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(((ViewGroup)viewToBeMeasured.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        viewToBeMeasured.measure(widthSpec, heightSpec);

        return viewToBeMeasured.getMeasuredHeight();
    }

    // checks if the specified touch event is inside the specified view.
    public static boolean touchIsInView(View view, MotionEvent event) {
        Rect rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        // Adding the view's left and top turns event coordinates relative to the view into parent
        // coordinates. So this is true when 0 ≤ x < width and 0 ≤ y < height. For example, a view
        // at left 10 with width 50 accepts x from 0 to 49.
        return rect.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY());
    }
}
