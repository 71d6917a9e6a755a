/*
 * Draws a pulsing background behind its children: circles centred in the layout repeatedly grow
 * and fade. init reads color, radius, duration and scale from XML attributes. It then builds the
 * circle child views and one AnimatorSet that plays scale X, scale Y and alpha animators for each
 * circle. startAnimation and stopAnimation toggle the circles' visibility and the set, guarded by
 * the running flag so repeated calls do nothing; show and hide only delegate to them. CircleView
 * draws with the outer class's paint and ringInset, so init has to set them before it draws.
 */
package to.fire.mobile.sdk.firebutton.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import to.fire.mobile.R;

import java.util.ArrayList;

public class CircleAnimationBackground extends RelativeLayout {

    public Paint          paint;
    /**
     * Each circle gets three animators; with circleCount 1 every start delay is zero.
     */
    public int            circleCount = 1;
    /**
     * 0 selects a filled paint and zero ringInset; any other value gives a stroked paint.
     */
    public int            style       = 0;
    // Inset of the drawn circle from the view edge; zero for filled circles.
    public float          ringInset;
    public int            color;
    public float          radius;
    /**
     * Spacing between circle start times in milliseconds, duration / circleCount, e.g. 3000 / 1 =
     * 3000.
     */
    public int            delayStep;
    public int            duration;
    public float          scale;
    public RelativeLayout.LayoutParams layoutParams;
    public AnimatorSet                 animatorSet;
    public ArrayList<Animator>         animators;
    /**
     * Set by startAnimation and cleared by stopAnimation, so the set is not restarted while it
     * plays or ended twice.
     */
    public boolean                     running     = false;
    public ArrayList<CircleView>       circleViews = new ArrayList<>();

    public CircleAnimationBackground(Context context) {
        super(context);
    }

    public CircleAnimationBackground(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleAnimationBackground(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        // In the layout editor nothing is built, so paint, animatorSet and the circle list stay
        // null or empty.
        if(!isInEditMode()) {
            // Attributes are required because every value below is read from them.
            if(attrs == null) {
                throw new IllegalArgumentException("Attributes should be provided to this view,");
            }

            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleAnimationBackground);
            color = typedArray.getColor(R.styleable.CircleAnimationBackground_cab_color, getResources().getColor(R.color.colorAccent));
            radius = typedArray.getDimension(R.styleable.CircleAnimationBackground_cab_radius, getResources().getDimension(R.dimen.btn_corner_radius));
            duration = typedArray.getInt(R.styleable.CircleAnimationBackground_cab_duration, 3000);
            this.scale = typedArray.getFloat(R.styleable.CircleAnimationBackground_cab_scale, 6.0f);
            // Recycled after the last read; the TypedArray must not be used afterwards.
            typedArray.recycle();

            delayStep = duration / circleCount;

            paint = new Paint();
            paint.setAntiAlias(true);

            if (style == 0) {
                ringInset = 0;
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint.setStyle(Paint.Style.STROKE);
            }

            paint.setColor(color);

            // Truncated to int, e.g. radius 10.5 px with ringInset 0 gives a 21 x 21 px child.
            int width = (int) ((radius + ringInset) * 2);
            int height = (int) ((radius + ringInset) * 2);

            layoutParams = new RelativeLayout.LayoutParams(width, height);
            // Centred children scale about their own centres, which is the default pivot, so each
            // circle grows evenly outward.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            animatorSet = new AnimatorSet();
            // Setting the duration on the set applies it to every child animator, so each pulse
            // lasts duration ms (3000 by default).
            animatorSet.setDuration(duration);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

            animators = new ArrayList<>();

            for (int i = 0; i < circleCount; i++) {
                CircleView circleView = new CircleView(getContext());
                addView(circleView, layoutParams);
                circleViews.add(circleView);

                // "ScaleX" resolves to the view's setScaleX. With scale 6.0, a 21 px circle grows
                // to about 126 px.
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(circleView, "ScaleX", 1.0f, scale);
                scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
                scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                scaleXAnimator.setStartDelay(i * delayStep);
                animators.add(scaleXAnimator);

                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(circleView, "ScaleY", 1.0f, scale);
                scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
                scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                scaleYAnimator.setStartDelay(i * delayStep);
                animators.add(scaleYAnimator);

                // Fades from opaque to 0.2 while the circle grows, so each pulse ends faint before
                // restarting at full size and opacity.
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(circleView, "Alpha", 1.0f, 0.2f);
                alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
                alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                alphaAnimator.setStartDelay(i * delayStep);
                animators.add(alphaAnimator);
            }

            animatorSet.playTogether(animators);
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void show(){
        startAnimation();
    }

    public void startAnimation() {
        if (!isRunning()) {
            // Circles start INVISIBLE from their constructor and are shown only while the
            // animation runs.
            for (View circleView : circleViews) {
                circleView.setVisibility(VISIBLE);
            }
            animatorSet.start();
            running = true;
        }
    }

    public void hide(){
        stopAnimation();
    }

    public void stopAnimation() {
        if (isRunning()) {
            for (View circleView : circleViews) {
                circleView.setVisibility(GONE);
            }
            // Circles are hidden before the infinite animators are ended, so no final frame is
            // seen.
            animatorSet.end();
            running = false;
        }
    }

    public class CircleView extends View {

        public CircleView(Context context) {
            super(context);
            setVisibility(INVISIBLE);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Integer half of the shorter side, e.g. 21 x 21 gives centre (10, 10) and radius 10
            // minus ringInset.
            int distance = Math.min(getWidth(), getHeight()) / 2;
            canvas.drawCircle(distance, distance, distance - ringInset,
                    paint);
        }
    }

}
