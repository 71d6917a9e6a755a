/*
 * Builds colors, color state lists and state-dependent background drawables, and applies them to
 * views. The selector helpers build a drawable with getStateListForSelector and install it through
 * setBackground; the resource-array helpers parse state sets with getStatesArrayFromArrayRes and
 * pair them with drawables in getStateListDrawable. Across the selector, oval and two-color
 * state-list builders a color of 0 means "leave this state out", so fully transparent black cannot
 * be requested through them. The tint helpers change the drawable passed in or return a new one
 * depending on the platform level.
 */
package biz.i20.devicementbasestaff.util;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.annotation.ArrayRes;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.graphics.ColorUtils;
import android.text.TextUtils;
import android.view.View;

public class ThemeUtil {

    private static final String TAG = ThemeUtil.class.getSimpleName();

    /**
     * Averages each channel over every pixel. For example, a two-pixel bitmap with red 255 and red
     * 0 gives red 127. Alpha is averaged only when the bitmap has an alpha channel; otherwise the
     * result is opaque. A null bitmap gives 0.
     */
    public static int getDominantColor(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        boolean hasAlpha = bitmap.hasAlpha();
        int a = 0;
        int r = 0, g = 0, b = 0;
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int size = height * width;
        int[] pixels = new int[size];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int color = pixels[y * width + x];
                r += (color >> 16) & 0xFF;
                g += (color >> 8) & 0xFF;
                b += color & 0xFF;
                if (hasAlpha) {
                    a += color >>> 24;
                }
            }
        }
        // Integer division truncates each average toward zero.
        return Color.argb(hasAlpha ? a / size : 255, r / size, g / size, b / size);
    }

    /**
     * Passes the color as the pressed color and 0 as the normal color. Views therefore show the
     * color, or a ripple from Lollipop on, only while pressed, and nothing otherwise.
     */
    public static void setSelectorWithStateList(@ColorInt int color, @NonNull View... views) {
        // Each view gets its own drawable: a shared one would show one view's pressed state on
        // the others.
        for (View v : views) {
            setBackground(v, getStateListForSelector(0, color));
        }
    }

    public static void setSelector(@ColorInt int color, @NonNull View... views) {
        for (View v : views) {
            // Each view gets its own drawable, so states stay independent.
            setBackground(v, getStateListForSelector(0, color));
        }
    }

    /**
     * Unlike the single-color overloads, this one also gives each view a normal-state color.
     */
    public static void setSelector(@ColorInt int color, @ColorInt int colorPressed, @NonNull View... views) {
        for (View v : views) {
            setBackground(v, getStateListForSelector(color, colorPressed));
        }
    }

    /**
     * Colors are resolved with the first view's resources; with no views nothing happens.
     */
    public static void setSelectorRes(@ColorRes int colorRes, @NonNull View... views) {
        if (views.length > 0) {
            Resources res = views[0].getResources();
            setSelectorWithStateList(res.getColor(colorRes), views);
        }
    }

    public static void setSelectorRes(@ColorRes int colorRes, @ColorRes int colorPressedRes, @NonNull View... views) {
        if (views.length > 0) {
            Resources res = views[0].getResources();
            setSelector(res.getColor(colorRes), res.getColor(colorPressedRes), views);
        }
    }

    /**
     * Entries are added pressed first because StateListDrawable uses the first entry whose states
     * match. The empty state set matches every state, so adding it first would hide the pressed
     * look. If both colors are 0 the result has no entries and draws nothing.
     */
    public static StateListDrawable getStateListForSelector(@ColorInt int color, @ColorInt int colorPressed) {
        StateListDrawable res = new StateListDrawable();
        if (colorPressed != 0) {
            // From Lollipop on, the pressed look is a ripple tinted with colorPressed; older
            // platforms get a flat color.
            Drawable backDrawable = (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) ?
                    new ColorDrawable(colorPressed) : ViewUtilLollipop.getRippleDrawable(colorPressed);

            res.addState(new int[]{android.R.attr.state_pressed}, backDrawable);
        }
        if (color != 0) {
            res.addState(new int[]{}, new ColorDrawable(color));
        }
        return res;
    }

    public static void setBackground(View v, Drawable d) {
        if (v != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                v.setBackgroundDrawable(d);
            } else {
                v.setBackground(d);
            }
        }
    }

    /**
     * Builds a pressed entry, a default entry, or both, skipping a color that is 0. If color is 0
     * the list has only the pressed entry, even when colorPressed is also 0.
     */
    public static ColorStateList getColorStateList(int color, int colorPressed) {
        if (color == 0) {
            return new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}},
                    new int[]{colorPressed});
        }

        if (colorPressed == 0) {
            return new ColorStateList(new int[][]{new int[]{}},
                    new int[]{color});
        }

        return new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                new int[]{colorPressed, color});
    }

    /**
     * Pressed is listed first, so a view that is both pressed and checked shows statePressedColor.
     * The checked, active and activated states all share stateActiveColor, and every other state
     * falls to defaultColor.
     */
    public static ColorStateList getColorStateList(int defaultColor, int statePressedColor, int stateActiveColor) {
        int[][] states = new int[][] {
                new int[] {android.R.attr.state_pressed},
                new int[] {android.R.attr.state_checked},
                new int[] {android.R.attr.state_active},
                new int[] {android.R.attr.state_activated},
                new int[] {}
        };
        int[] colors = new int[] {
                statePressedColor,
                stateActiveColor,
                stateActiveColor,
                stateActiveColor,
                defaultColor
        };
        return new ColorStateList(states, colors);
    }

    /**
     * The colors pair by index with the state rows parsed from the array resource, so their counts
     * must match.
     */
    public static ColorStateList getColorStateList(Resources res, @ArrayRes int statesArrayRes, @ColorInt int... colors) {
        int [][] states = getStatesArrayFromArrayRes(res, statesArrayRes);
        return new ColorStateList(states, colors);
    }


    /**
     * A gradient between two equal colors paints a solid fill. The strokeWidth argument is used
     * only as the corner radius, in pixels.
     */
    public static Drawable getOvalDrawable(float strokeWidth, int color) {
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{color, color});
        gd.setCornerRadius(strokeWidth);
        return gd;
    }

    /**
     * The same rules as getStateListForSelector apply: pressed first, default last, and a 0 color
     * skips its entry.
     */
    public static StateListDrawable getOvalStateListDrawable(int colorNormal, int colorPressed,
                                                 int corners) {
        StateListDrawable res = new StateListDrawable();
        if (colorPressed != 0) {
            res.addState(new int[]{android.R.attr.state_pressed}, getOvalDrawable(corners, colorPressed));
        }
        if (colorNormal != 0) {
            res.addState(new int[]{}, getOvalDrawable(corners, colorNormal));
        }
        return res;
    }

    public static StateListDrawable getButtonBackgroundDrawable(int color) {
        // Rounds corners by 5 pixels and uses a 5% darker shade for the pressed state.
        return getOvalStateListDrawable(color, getDarkerColor(color), 5);
    }

    public static GradientDrawable getGradient(GradientDrawable.Orientation orientation, int startColor, int endColor) {
        return new GradientDrawable(orientation, new int[]{startColor, endColor});
    }

    /**
     * Scales the HSV value by 0.95, so a value of 1.0 becomes 0.95 while hue and saturation stay
     * the same. Color.HSVToColor returns an opaque color, so any alpha in the input is dropped.
     */
    public static int getDarkerColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.95f; // value component
        color = Color.HSVToColor(hsv);
        return color;
    }

    /**
     * Pairs statesArray[i] with drawables[i] in order, so earlier rows win when several match.
     * Throws if the two lengths differ.
     */
    public static StateListDrawable getStateListDrawable(@NonNull int[][] statesArray, @NonNull Drawable... drawables) {
        if (statesArray.length != drawables.length) {
            throw new RuntimeException("Length of statesArray must be equal to count of drawables!");
        }
        StateListDrawable res = new StateListDrawable();
        for (int i = 0; i < statesArray.length; i++) {
            res.addState(statesArray[i], drawables[i]);
        }
        return res;
    }

    public static StateListDrawable getVectorStateListDrawable(@NonNull int[][] statesArray,
                                                               @Nullable Integer tintColor,
                                                               @NonNull VectorDrawableCompat... vectorDrawables) {
        // The tint is set on the given drawables themselves, so their other users also see it.
        if (tintColor != null) {
            for (VectorDrawableCompat vectorDrawable : vectorDrawables) {
                vectorDrawable.setTint(tintColor);
            }
        }
        return getStateListDrawable(statesArray, vectorDrawables);
    }

    public static StateListDrawable getVectorStateListDrawable(Resources res,
                                                               @NonNull int[][] statesArray,
                                                               @Nullable Integer tintColor,
                                                               @DrawableRes int... drawablesRes) {
        // Each resource is inflated as a vector drawable in the same order as the state rows it
        // will pair with.
        VectorDrawableCompat[] vectorDrawables = new VectorDrawableCompat[drawablesRes.length];
        for (int i = 0; i < drawablesRes.length; i++) {
            vectorDrawables[i] = VectorDrawableCompat.create(res, drawablesRes[i], null);
        }
        return getVectorStateListDrawable(statesArray, tintColor, vectorDrawables);
    }

    /**
     * Reads an array resource whose items point to further arrays. Each inner array becomes one
     * row of state attribute ids. An item without a resource id leaves its row null.
     */
    public static int [][] getStatesArrayFromArrayRes(Resources res, @ArrayRes int statesArrayRes) {
        TypedArray statesTypedArray = res.obtainTypedArray(statesArrayRes);
        int [][] states = new int[statesTypedArray.length()][];
        for (int i = 0; i < statesTypedArray.length(); i++) {
            int resId = statesTypedArray.getResourceId(i, -1);
            if (resId >= 0) {
                TypedArray resIdTypedArray = res.obtainTypedArray(resId);
                // Slots whose item is empty stay 0.
                states[i] = new int[resIdTypedArray.length()];
                for (int j = 0; j < resIdTypedArray.length(); j++) {
                    // Reads the item at index j, so each slot in the row gets its own item's value.
                    String stateInfo = resIdTypedArray.getString(j);
                    if (!TextUtils.isEmpty(stateInfo)) {
                        // Question marks are stripped and the rest is parsed as an integer. A
                        // non-numeric remainder throws NumberFormatException.
                        stateInfo = stateInfo.replace("?", "");
                        if (TextUtils.isEmpty(stateInfo)) {
                            // An item made only of question marks turns the whole row into the
                            // empty state set, which matches any state. The remaining items are
                            // skipped.
                            states[i] = new int[]{};
                            break;
                        } else {
                            states[i][j] = Integer.valueOf(stateInfo);
                        }
                    }
                }
                // Each TypedArray is recycled once it has been read, because it must not be used
                // after recycle.
                resIdTypedArray.recycle();
            }
        }
        statesTypedArray.recycle();
        return states;
    }

    /**
     * Wraps each color in a ColorDrawable. Index i pairs with row i of the parsed states.
     */
    public static StateListDrawable getStateListWithColors(Resources res, @ArrayRes int statesArrayRes,
                                                           @ColorInt int... colors) {
        Drawable[] drawables = new Drawable[colors.length];
        for (int i = 0; i < colors.length; i++) {
            drawables[i] = new ColorDrawable(colors[i]);
        }
        return getStateList(res, statesArrayRes, drawables);
    }

    public static StateListDrawable getStateList(Resources res, @ArrayRes int statesArrayRes,
                                                 @NonNull Drawable... drawablesRes) {
        int [][] states = getStatesArrayFromArrayRes(res, statesArrayRes);
        return getStateListDrawable(states, drawablesRes);
    }

    public static StateListDrawable getTintedStateList(Resources res, @ArrayRes int statesArrayRes,
                                                       @ColorInt int colorTint,
                                                       @NonNull Drawable... drawablesRes) {
        int [][] states = getStatesArrayFromArrayRes(res, statesArrayRes);
        StateListDrawable stateList = getStateListDrawable(states, drawablesRes);
        // SRC_ATOP keeps each drawable's alpha but paints its visible pixels in colorTint. The
        // filter is set on the whole state list, so every state is tinted.
        stateList.setColorFilter(colorTint, PorterDuff.Mode.SRC_ATOP);
        return stateList;
    }

    public static Drawable getTintedDrawable(Resources res, @DrawableRes int drawableRes,
                                             @ColorInt int tint) {
        Drawable drawable = res.getDrawable(drawableRes);
        return getTintedDrawable(res, drawable, tint);
    }

    /**
     * The drawable is mutated first so that the color filter does not spread to other drawables
     * that share its loaded state. A null drawable is returned as null.
     */
    public static Drawable getTintedDrawable(Resources res, Drawable drawable, @ColorInt int tint) {
        if (drawable != null) {
            drawable.mutate();

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Before Lollipop, the drawable is rendered to a bitmap, redrawn through a
                // SRC_ATOP filter into a new ARGB_8888 bitmap, and returned as a new
                // BitmapDrawable. From Lollipop on, the filter is set on the same object, which is
                // then returned.
                Bitmap srcBitmap = getBitmapFromDrawable(drawable);
                Bitmap copyBitmap = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(copyBitmap);
                Paint paint = new Paint();
                ColorFilter filter = new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
                paint.setColorFilter(filter);
                canvas.drawBitmap(srcBitmap, 0, 0, paint);
                drawable = new BitmapDrawable(res, copyBitmap);
            } else {
                drawable.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
            }
        }
        return drawable;
    }

    /**
     * alphaPercentage is scaled to 0..255 and truncated, so 0.5 gives 127.
     */
    public static int getColorWithAlpha(@ColorInt int color, float alphaPercentage) { //alphaPercentage in 0..1f
        return ColorUtils.setAlphaComponent(color, (int) (255f * alphaPercentage));
    }

    /**
     * Returns a BitmapDrawable's own bitmap when it has one; otherwise the drawable is drawn into
     * a new bitmap.
     */
    private static Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;

        // Drawables without an intrinsic size report 0 or less, so they are drawn into a 1x1
        // bitmap instead.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // This changes the drawable's own bounds to fit the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

}
