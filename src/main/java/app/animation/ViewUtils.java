/*
 * View helpers: a synthetic tap on a WebView, dimension lookup with a default, keyboard hiding,
 * measuring a view's natural height, one-shot global layout listeners and a SearchView cursor
 * change. The layout-listener pair works together: the one-shot wrapper removes itself through the
 * version-aware remove method after its first callback.
 */
package app.animation;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import java.lang.reflect.Field;

import app.R;

public class ViewUtils {

    public static void simulateClick(final WebView view) {
        long downTime = SystemClock.uptimeMillis();
        // The centre is the view's position in its parent plus half its size, using integer
        // division, so left 0 and width 301 give x = 150.
        final float x = view.getLeft() + (view.getWidth()  / 2);
        final float y = view.getTop()  + (view.getHeight() / 2);

        int delay = 100;
        // The down event is stamped 100 ms after downTime and the up event 200 ms after, matching
        // when each is dispatched.
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime + delay, MotionEvent.ACTION_DOWN, x, y, 0);
        final MotionEvent upEvent =   MotionEvent.obtain(downTime + delay + 1, downTime + delay * 2, MotionEvent.ACTION_UP,   x, y, 0);

        // Down is dispatched after 100 ms and up after 200 ms through the view's message queue, so
        // the pair reads as a tap.
        view.postDelayed(() -> {
            if(view != null) view.dispatchTouchEvent(downEvent);
        }, delay);

        view.postDelayed(() -> {
            if(view != null) view.dispatchTouchEvent(upEvent);
        }, delay * 2);
    }

    public static float getDimension(TypedArray typedArray, Resources resources, int styledAttrId, int defaultDimensionResId) {
        // The default resource is resolved first and used only when the attribute is absent. The
        // int pixel size is widened to float.
        return typedArray.getDimensionPixelSize(styledAttrId, resources.getDimensionPixelSize(defaultDimensionResId));
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        // With nothing focused there is no window token, so the keyboard is left alone.
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                    0);
        }
    }

    public static int measureHeight(View view) {
        // Width is fixed to the parent's current width and height is unconstrained, giving the
        // height the view wants at that width. The parent must be a ViewGroup that has been laid
        // out, or the width is 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((ViewGroup) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY)
                ,View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public static void addGlobalLayoutListenerOnce(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (listener == null) return;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                listener.onGlobalLayout();
                // Removal comes after the caller's listener runs, so that listener fires exactly
                // once, on the first layout pass.
                removeGlobalLayoutListener(view, this);
            }
        });
    }

    @SuppressWarnings("deprecation")
    public static void removeGlobalLayoutListener(@NonNull View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        // removeOnGlobalLayoutListener exists from API 16; older versions only have the deprecated
        // spelling.
        if (Build.VERSION.SDK_INT >= 16) {
            observer.removeOnGlobalLayoutListener(listener);
        } else {
            observer.removeGlobalOnLayoutListener(listener);
        }
    }

    public static void hideSearchCursor(SearchView view) {
        // Keeps the SearchView expanded rather than collapsed to an icon.
        view.setIconifiedByDefault(false);
        SearchView.SearchAutoComplete searchText = view
                .findViewById(R.id.search_src_text);
        try {
            Field cursorField = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorField.setAccessible(true);
            // Sets TextView's private cursor resource field to 0 by reflection. If the field is
            // absent or inaccessible, the exception is ignored and nothing changes.
            cursorField.set(searchText, 0);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
    }
}
