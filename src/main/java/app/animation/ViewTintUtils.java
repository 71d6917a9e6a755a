/*
 * Helpers that tint and set drawables on standard widgets. Most use a PorterDuff SRC_IN filter,
 * which keeps a drawable's shape and alpha but replaces its colour with the given one. Filters are
 * set on the drawable objects the views already hold. The compound-drawable helpers read the
 * current drawables first, so only one side changes.
 */
package app.animation;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import com.annimon.stream.Stream;

public class ViewTintUtils {

    public static void setBackgroundTint(View view, @ColorRes int colorRes) {
        // The colour resource is resolved against the view's own context, so theme-dependent state
        // lists follow that view's theme.
        android.support.v4.view.ViewCompat.setBackgroundTintList(view, ContextCompat.getColorStateList(view.getContext(), colorRes));
    }

    public static void tintProgressBar(ProgressBar progressBar, @ColorInt int color) {
        // Either drawable may be null and is then skipped; each non-null one is tinted.
        Stream.of(progressBar.getIndeterminateDrawable(), progressBar.getProgressDrawable())
                .withoutNulls()
                .forEach(d -> d.setColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    public static void setButtonImage(ImageButton button, Drawable drawable) {
        button.setImageDrawable(drawable);
    }

    public static void setLeftDrawable(TextView textView, Drawable leftDrawable, @ColorInt int color) {
        Drawable[] allDrawables = textView.getCompoundDrawables();
        // getCompoundDrawables returns left, top, right, bottom. Indexes 1 to 3 keep the existing
        // top, right and bottom drawables while the left one is replaced.
        setCompoundDrawablesTinted(textView, leftDrawable, allDrawables[1], allDrawables[2], allDrawables[3], color);
    }

    public static void setRightDrawable(TextView textView, Drawable rightDrawable, @ColorInt int color) {
        Drawable[] allDrawables = textView.getCompoundDrawables();
        // Keeps the existing left (0), top (1) and bottom (3) drawables and replaces the right
        // one.
        setCompoundDrawablesTinted(textView, allDrawables[0], allDrawables[1], rightDrawable, allDrawables[3], color);
    }

    public static void setCompoundDrawablesTinted(TextView textView, Drawable leftDrawable, Drawable topDrawable,
                                                  Drawable rightDrawable, Drawable bottomDrawable,
                                                  @ColorInt int tintColor) {
        // Color.TRANSPARENT, which is 0, means no tint, so the drawables are set unchanged.
        if (tintColor != Color.TRANSPARENT) {
            ColorFilter cf = new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            Stream.of(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
                    .withoutNulls()
                    .forEach(d -> d.setColorFilter(cf));
        }
        // Intrinsic bounds are used, so the drawables need no setBounds call beforehand; a null
        // clears that side.
        textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    public static void setImageTint(ImageView v, @ColorInt int color) {
        v.setColorFilter(color);
    }

    public static void tintSeekBar(SeekBar mSeekBar, @ColorInt int color) {
        // For a layered drawable only the progress layer is tinted, so the background track keeps
        // its own colour.
        if(mSeekBar.getProgressDrawable() instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) mSeekBar.getProgressDrawable();
            Drawable progress = layerDrawable.findDrawableByLayerId(android.R.id.progress);
            if(progress != null) {
                progress.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        } else {
            mSeekBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        // The thumb is tinted in both branches.
        mSeekBar.getThumb().setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
    }

    public static void setIntText(TextView v, int textRes) {
        // The int is shown as its decimal text, so 42 becomes "42". Passing it straight to
        // setText(int) would look it up as a string resource instead.
        v.setText(String.valueOf(textRes));
    }

    public static void tintThumb(SeekBar seekBar, @ColorInt int color) {
        Drawable thumb = seekBar.getThumb();
        thumb.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Setting the thumb again makes the seek bar pick up the tinted drawable.
        seekBar.setThumb(thumb);
    }

    public static void setVisible(View view, boolean visible) {
        // False uses GONE, so the view also gives up its layout space rather than just turning
        // invisible.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
