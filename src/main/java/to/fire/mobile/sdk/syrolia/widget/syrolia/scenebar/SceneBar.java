/*
 * A seek bar that paints a flat track behind the thumb and overlays one colored HighlightRect per
 * scene span, with progress kept as an integer from 0 to 10000. setScenes and setColors both
 * rebuild the segment list, pairing each span with a palette color. The internal seek listener
 * turns user moves into fractions of the maximum for the progress, touch-down and touch-up
 * listeners. setPassed maps elapsed time onto progress through duration, so setDuration has to be
 * called before it.
 */
package to.fire.mobile.sdk.syrolia.widget.syrolia.scenebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import to.fire.mobile.R;
import app.syrolia.SceneIds;
import app.syrolia.progress.OnProgressChangedListener;
import app.syrolia.progress.OnTouchDownListener;
import app.syrolia.progress.OnTouchUpListener;
import app.syrolia.progress.ProgressControl;
import app.syrolia.progress.ProgressTimeline;
import app.model.data.Span;
import p.a.a.a.f.d0.a.l.overlay.HighlightRect;

public class SceneBar extends AppCompatSeekBar implements ProgressControl, ProgressTimeline {
    public long duration;
    public final Paint paint = new Paint();

    public List<Span> scenes = new ArrayList<>();
    public List<HighlightRect> segments = new ArrayList<>();
    public int barWidth;
    public List<Integer> colors = new ArrayList<>();

    public OnProgressChangedListener progressListener;
    public OnTouchDownListener touchDownListener;
    public OnTouchUpListener touchUpListener;

    public SceneBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SceneBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SceneBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * In edit mode this fills sample segments. Otherwise the palette comes from the array named by
     * the SceneBar_colors attribute, defaulting to R.array.scene_bar, with red for unreadable
     * entries. With no attrs outside edit mode, colors stays empty.
     */
    public final void init(Context context, AttributeSet attrs, int defStyle) {
        if (isInEditMode()) {
            // Sample segments for the layout preview
            duration = 120 * 1000;
            segments.add(new HighlightRect(new Span(0, 20 * 1000), Color.GREEN));
            segments.add(new HighlightRect(new Span(20 * 1000, 60 * 1000), Color.YELLOW));
            segments.add(new HighlightRect(new Span(60 * 1000), Color.BLUE));
        } else if (attrs != null) {
            final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SceneBar, defStyle, 0);

            int id = a.getResourceId(R.styleable.SceneBar_colors, R.array.scene_bar);
            TypedArray names = context.getResources().obtainTypedArray(id);
            for (int i = 0; i < names.length(); i++) colors.add(names.getColor(i, Color.RED));
            names.recycle();

            a.recycle();
        }
        paint.setStyle(Paint.Style.FILL);
        // The track takes the first palette color, or black when the palette is empty.
        paint.setColor(colors.isEmpty() ? Color.BLACK : colors.get(0));

        barWidth = getResources().getDimensionPixelSize(R.dimen.scene_bar_progress_width);

        // A maximum of 10000 gives a resolution of 1/10000 of the duration; for example, progress
        // 2500 is reported as 0.25.
        setMax((int) (1 * 100 * 100));

        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are forwarded, so progress set through setPassed is not echoed
                // back to the listener.
                if (fromUser && progressListener != null)
                    progressListener.onProgressChanged((float) progress / getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (touchDownListener != null)
                    touchDownListener.onTouchDown((float) seekBar.getProgress() / getMax());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (touchUpListener != null) touchUpListener.onTouchUp();
            }
        });
    }


    /**
     * Scene i gets colors[i % colors.size()], so 5 scenes with 3 colors get colors 0, 1, 2, 0, 1.
     * Red is added to an empty palette so the modulo never divides by zero.
     */
    public final void rebuildSegments() {
        segments.clear();
        if (colors.isEmpty()) colors.add(Color.RED);
        for (int i = 0; i < scenes.size(); i++) {
            Span s = scenes.get(i);
            int c = colors.get(i % colors.size());
            segments.add(new HighlightRect(s, c));
        }
        for (HighlightRect hr : segments) {
            // New segments copy the current enabled state, so a rebuild on a disabled bar keeps
            // them inactive.
            hr.setActive(isEnabled());
        }
        refresh();
        invalidate();
    }

    public long getDuration() {
        return duration;
    }

    public final void drawBar(Canvas c) {
        // The track is barWidth tall, centered vertically, and spans the width inside the
        // horizontal padding.
        int h = c.getHeight() / 2;
        c.drawRect(getPaddingLeft(), h - barWidth / 2, getWidth() - getPaddingRight(), h + barWidth / 2, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The track is drawn first, then the segments, and super.onDraw last so the seek bar's own
        // drawing lands on top.
        drawBar(canvas);
        for (int i = 0; i < segments.size(); i++) segments.get(i).draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        refresh();
    }

    public final void refresh() {
        // Nothing needs recomputing at the moment
    }

    /**
     * The given list becomes the palette itself, so later changes to it affect the next rebuild.
     */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
        rebuildSegments();
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        refresh();
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Alpha is 255 when enabled and 76 when disabled (0.3 × 255 = 76.5, truncated).
        int alpha = (int) ((enabled ? 1f : 0.3f) * 255);
        paint.setAlpha(alpha);
        for (HighlightRect hr : segments) hr.setActive(enabled);
    }

    @Override
    public void setOnProgressChanged(OnProgressChangedListener l) {
        this.progressListener = l;
    }

    @Override
    public void setOnTouchDownListener(OnTouchDownListener l) {
        this.touchDownListener = l;
    }

    @Override
    public void setOnTouchUpListener(OnTouchUpListener l) {
        this.touchUpListener = l;
    }

    @Override
    public void setPassed(long passed) {
        // For example, 30000 passed of a 120000 duration gives 0.25 × 10000 = progress 2500.
        this.setProgress((int) ((float) passed / duration * getMax()));
    }


    public void setScenes(List<Span> scenes) {
        this.scenes = scenes;
        // Adding Span(0) to the given list when it is empty means the rebuild still produces one
        // segment.
        if (scenes.isEmpty()) this.scenes.add(new Span(0));
        rebuildSegments();
    }

}
