/*
 * Static helpers that set view properties: visibility, tinted compound drawables, input types,
 * HTML text, progress and seek bar colours, rounded backgrounds and RecyclerView dividers. Each
 * helper acts only on the view passed in and keeps no state. The four compound-drawable setters
 * each replace one side and keep the other three. All four go through setDrawables, which tints
 * every drawable present.
 */
package to.fire.mobile.sdk.base.util;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.annimon.stream.Stream;

import timber.log.Timber;

public class BindingAdapters {

    public static void setVisibilityAnimated(View view, boolean visible) {
        AnimationUtils.animateAlpha(view, visible);
    }

    public static void setVisibility(View view, boolean value) {
        // GONE rather than INVISIBLE, so a hidden view takes up no layout space.
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public static void setDrawableRight(TextView view, Drawable right, int tint) {
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 2 is
        // the slot being replaced.
        Drawable[] drawables = view.getCompoundDrawables();
        setDrawables(view, drawables[0], drawables[1], right, drawables[3], tint);
    }

    public static void setDrawableLeft(TextView view, Drawable left, int tint) {
        Drawable[] drawables = view.getCompoundDrawables();
        setDrawables(view, left, drawables[1], drawables[2], drawables[3], tint);
    }

    public static void setDrawableTop(TextView view, Drawable top, int tint) {
        Drawable[] drawables = view.getCompoundDrawables();
        setDrawables(view, drawables[0], top, drawables[2], drawables[3], tint);
    }

    public static void setDrawableBottom(TextView view, Drawable bottom, int tint) {
        Drawable[] drawables = view.getCompoundDrawables();
        setDrawables(view, drawables[0], drawables[1], drawables[2], bottom, tint);
    }

    private static void setDrawables(
            TextView view,
            Drawable left,
            Drawable top,
            Drawable right,
            Drawable bottom,
            int tint) {
        // A tint of 0 means no tint, so the colour value 0 can never be applied as a tint here.
        if (tint != 0) {
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN);
            // SRC_IN keeps each drawable's shape and paints it in the tint colour; the filter is
            // set on the drawable objects themselves, including the sides kept from the view.
            Stream.of(left, top, right, bottom).withoutNulls().forEach(drawable -> drawable.setColorFilter(colorFilter));
        }
        // Intrinsic bounds are used, so each drawable keeps its own size.
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public static void setDrawable(ImageButton button, Drawable drawable) {
        button.setImageDrawable(drawable);
    }

    public static void setInputType(EditText editText, int inputType) {
        editText.setInputType(inputType);
        // The check is exact equality, so an input type that combines this variation with a class
        // flag gets no masking here.
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else if(inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
            // Any typed or pasted chunk that contains a space is rejected whole, because returning
            // empty text drops it while null keeps it; pasting a b gives nothing, not ab. This
            // replaces any existing filters.
            editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> source.toString().contains(" ") ? "" : null});
        }
    }

    // change text with html
    public static void setHtmlText(TextView textView, String text) {
        textView.setText(Html.fromHtml(text));
    }

    // tints the indeterminate and progress drawables of the loading view
    public static void setColor(ProgressBar progressBar, int appThemeColor) {
        Stream.of(progressBar.getIndeterminateDrawable(), progressBar.getProgressDrawable())
                .withoutNulls()
                .forEach(drawable -> {
                    drawable.setColorFilter(appThemeColor, PorterDuff.Mode.SRC_IN);
                });
    }

    public static void setSeekBarProgress(SeekBar view, float progressOut0To1) {
        // Scales the fraction to the bar's max and truncates it: 0.5 with max 1000 gives 500, and
        // 0.999 with max 10 gives 9.
        view.setProgress((int) (view.getMax() * progressOut0To1));
    }

    public static void setProgressColor(SeekBar seekBar, int color) {
        Drawable uiProgressDrawable = seekBar.getProgressDrawable();
        // With a layered drawable only the progress layer is tinted, and the other layers keep
        // their colours; any other drawable is tinted whole.
        if (uiProgressDrawable instanceof LayerDrawable) {
            LayerDrawable progressDrawable = (LayerDrawable) seekBar.getProgressDrawable();
            Drawable progress = progressDrawable.findDrawableByLayerId(android.R.id.progress);
            if (progress != null) {
                progress.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        } else {
            uiProgressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setThumbColor(SeekBar seekBar, int thumbColor) {
        Drawable thumbDrawable = seekBar.getThumb();
        thumbDrawable.setColorFilter(thumbColor, PorterDuff.Mode.SRC_IN);
        seekBar.setThumb(thumbDrawable);
    }

    public static void setRoundedBackgroundColor(View view, int tint) {
        // A radius far beyond half the view's height gives pill-shaped ends.
        setRoundedBackgroundColor(view, tint, 9999);
    }

    @SuppressWarnings("deprecation")
    public static void setRoundedBackgroundColor(View view, int tint, int radius) {
        // A new drawable replaces the current background on every call.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(tint);
        gradientDrawable.setCornerRadius(radius);
        view.setBackgroundDrawable(gradientDrawable);
    }

    public static void setBackgroundTint(View view, int color) {
        // color is a colour resource id, not a colour value, because it is resolved through
        // ContextCompat.
        ColorStateList tint = ContextCompat.getColorStateList(view.getContext(), color);
        ViewCompat.setBackgroundTintList(view, tint);
    }

    // marks the EditText activated, which switches its background state
    public static void setRoundedBackgroundColor(EditText editText, boolean activated) {
        editText.setActivated(activated);
    }

    //change color icon for the ImageView
    public static void setImageTint(ImageView imageView, int color) {
        imageView.setColorFilter(color);
    }

    public static void divider(RecyclerView view, Drawable drawable) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        // DividerItemDecoration needs an orientation, which only LinearLayoutManager and its
        // subclasses such as GridLayoutManager provide; any other manager gets no divider, only a
        // debug log.
        if (layoutManager instanceof LinearLayoutManager) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(
                    view.getContext(),
                    ((LinearLayoutManager) layoutManager).getOrientation()
            );
            itemDecoration.setDrawable(drawable);
            // Each call adds another decoration, so binding the same view twice draws dividers
            // twice.
            view.addItemDecoration(itemDecoration);
        } else {
            Timber.d("You cannot apply divider to StaggeredLayoutManager");
        }
    }

    public static void setText(TextView view, int value) {
        // String.valueOf keeps TextView.setText(int) from treating the number as a string resource
        // id.
        view.setText(String.valueOf(value));
    }
}
