/*
 * Draws a bar chart of column values above a thin progress track and turns horizontal touches into
 * a 0..1 progress fraction for listeners. Measuring records the width and calls layoutColumns,
 * which uses ColumnLayout to fit a column count and width between the paddings, builds one rect
 * per column, then splits those rects into passed, current and upcoming lists from passed and
 * duration. setPassed and setDuration recompute the track rects and that split, while
 * setColumnValues and setMinColumnWidth redo the whole layout; each path ends by posting a redraw.
 * onDraw only paints the prepared rects. Nothing is laid out until a measure gives a positive
 * width.
 */
package to.fire.mobile.sdk.syrolia.widget.syrolia;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import app.animation.AppUtils;
import app.animation.ViewUtils;
import app.syrolia.ColorResources;
import to.fire.mobile.R;
import app.syrolia.progress.OnProgressChangedListener;
import app.syrolia.progress.OnTouchDownListener;
import app.syrolia.progress.OnTouchUpListener;
import app.syrolia.progress.ProgressControl;
import app.syrolia.progress.ProgressTimeline;

public class FireBar extends View implements ProgressTimeline, ProgressControl {

    /**
     * Both share one time unit; only their ratio and passed per column are used.
     */
    public double duration;
    public double passed;
    /**
     * Measured width including paddings; it stays 0 until the first measure, and layoutColumns
     * does nothing while it is 0.
     */
    public int barWidth;
    public OnProgressChangedListener progressListener;
    public OnTouchDownListener touchDownListener;
    public OnTouchUpListener touchUpListener;
    /**
     * Raw values as set; columnRects holds one rect per laid-out column, which can be fewer than
     * the values when they are downsampled.
     */
    public List<Float> columnValues = new ArrayList<>();
    public List<RectF> columnRects = new ArrayList<>();
    /**
     * passedRects' size doubles as the index of the current column in updateCurrentColumn.
     */
    public List<RectF> passedRects = new ArrayList<>();
    public RectF currentRect = new RectF();
    public List<RectF> upcomingRects = new ArrayList<>();
    /**
     * Height of the track strip reserved below the columns, taken from the default column width
     * dimension.
     */
    public int baselineOffset;
    public Paint passedPaint = new Paint();
    public Paint currentPaint = new Paint();
    public Paint upcomingPaint = new Paint();
    public float minColumnWidth;
    /**
     * Starting gap only, always 0.3 of minColumnWidth; ColumnLayout computes the gap actually
     * drawn.
     */
    public float columnGap;
    public RectF progressRect = new RectF();
    public RectF trackRect = new RectF();
    public Paint fullPaint = new Paint();
    public Paint currentProgressPaint = new Paint();
    /**
     * Multiplier applied to the alpha of all three column paints.
     */
    public float columnAlpha = 1.0f;

    public FireBar(Context context) {
        this(context, null);
    }

    public FireBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FireBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources res = getResources();

        // Must run before the alpha calls below, because Paint.setColor also sets alpha and would
        // undo them.
        initPaints();

        final int columnDefaultWidth = res.getDimensionPixelSize(R.dimen.syrolia_column_width_default);
        minColumnWidth = columnDefaultWidth;
        baselineOffset = columnDefaultWidth;

        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.FireBar, 0, 0);

        // Preview data for the layout editor: 120 s total, 40 s passed, and 10 to 299 random
        // columns valued 0..100. setColumnValues lays nothing out here, as barWidth is still 0.
        if (isInEditMode()) {
            duration = 120 * 1000.0;
            passed = 40 * 1000.0;
            int count = (int) (10 + Math.random() * 290);
            setColumnValues(Stream.range(0, count).map(n -> (float) Math.random() * 100).toList());
        } else {
            // Outside edit mode the attribute may override the default width; edit mode keeps the
            // default.
            minColumnWidth = ViewUtils.getDimension(arr, res, R.styleable.FireBar_minFireBarColumnWidth,
                    R.dimen.syrolia_column_width_default);
        }

        columnAlpha = arr.getFloat(R.styleable.FireBar_column_alpha, 1.0f);
        // For example, an alpha of 0.5 gives 127.
        int colorAlpha = (int) (255 * columnAlpha);

        currentPaint.setAlpha(colorAlpha);
        upcomingPaint.setAlpha(colorAlpha);
        passedPaint.setAlpha(colorAlpha);

        // For example, a 10 px column gives a 3 px gap.
        columnGap = minColumnWidth * 0.3f;
        arr.recycle();
    }

    /**
     * Static accessors read by ColumnLayout.fromBar.
     */
    public static float getMinColumnWidth(FireBar bar) {
        return bar.minColumnWidth;
    }

    public static float getColumnGap(FireBar bar) {
        return bar.columnGap;
    }

    public static int getBarWidth(FireBar bar) {
        return bar.barWidth;
    }

    public static List<Float> getColumnValues(FireBar bar) {
        return bar.columnValues;
    }

    /**
     * The emitted value is ignored; only the redraw matters.
     */
    private void onProgressUpdate(Double progress) {
        invalidate();
    }

    /**
     * Splits the columns into passed, current and upcoming ones; the current column
     * fades out as playback moves through it.
     */
    public final void updateCurrentColumn() {
        // Time per column. Example: duration 120000 over 60 columns gives 2000; passed 41000 gives
        // progress 20.5 and index 20, so columns 0..19 are passed, 20 is current, 21..59 are
        // upcoming, and timeOffset 0.5 halves the current column's alpha.
        final double columnRange = duration / columnRects.size();

        final double progress = passed / columnRange;
        final int index = (int) Math.floor(progress);
        final int currPos = passedRects.size();
        // The lists are rebuilt only when the index moved, or when passedRects is empty, as after
        // layoutColumns resets it.
        if (currPos == 0 || currPos != index) {
            // A negative index leaves the previous split untouched.
            if (index >= 0) {
                passedRects = Stream.of(columnRects).limit(index).toList();

                // Once the index reaches the column count, all columns count as passed and the
                // current rect is empty.
                if (columnRects.size() > index) {
                    currentRect = columnRects.get(index);
                    upcomingRects = Stream.of(columnRects).skip(index + 1).toList();
                } else {
                    currentRect = new RectF();
                    upcomingRects = new ArrayList<>();
                }
            }
        }

        // Fraction of the current column already played, used to fade it out; this runs even when
        // the lists were kept.
        final double timeOffset = progress - index;
        currentPaint.setAlpha((int) (255.0f * columnAlpha * (1.0f - timeOffset)));
    }

    /**
     * Keeps the left edge and scales the width by passed/duration; with a track from 0 to 200 and
     * a quarter passed, right becomes 50.
     */
    public final RectF scaleToProgress(final RectF rect) {
        final RectF scaled = new RectF(rect);
        final double columnProgress = passed / duration;
        scaled.right = scaled.left + (float) ((rect.right - rect.left) * columnProgress);
        return scaled;
    }

    public final RectF createTrackRect() {
        final RectF rect = new RectF();
        final int paddingBottom = getPaddingBottom();
        final int paddingRight = getPaddingRight();
        rect.left = getPaddingLeft();
        rect.right = barWidth - paddingRight;
        // The track is baselineOffset tall and sits at the measured height minus bottom padding, in
        // the strip reserved below the columns.
        rect.bottom = rect.top = getMeasuredHeight() - paddingBottom;
        rect.top -= baselineOffset;
        return rect;
    }

    public double getDuration() {
        return duration;
    }

    public double getPassed() {
        return passed;
    }

    public final RectF createColumnRect(int col, float gap, float width, float value) {
        RectF rect = new RectF();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();
        final int measuredHeight = getMeasuredHeight();
        // Height left for columns after vertical padding and the track strip. Example: height 100,
        // paddings 10 and 10, baselineOffset 8 give 72; a value of 50 gives h 36 and top 46, so
        // the bottom at 82 meets the track top.
        final float graphHeight = measuredHeight - (paddingTop + paddingBottom + baselineOffset);
        // The zero case gives the same result as the formula.
        final float left = col == 0 ? 0.0f : col * (gap + width);
        final float padding = getPaddingLeft();
        // value is a percentage of the available graph height
        final float h = graphHeight * value / 100.0f;
        final float top = measuredHeight - (paddingBottom + h + baselineOffset);
        rect.left = padding + left;
        rect.top = top;
        rect.right = rect.left + width;
        rect.bottom = rect.top + h;

        return rect;
    }

    public final List<RectF> createColumnRects(ColumnLayout column) {
        List<RectF> rectList = new ArrayList<>();

        // Relies on values holding at least count entries.
        for (int col = 0; col < column.count; col++) {
            rectList.add(createColumnRect(col, column.gap, column.width, column.values.get(col)));
        }

        return rectList;
    }

    /**
     * Clamped mapping of x to a fraction of the inner width. With 10 px paddings and a 220 px bar,
     * x 110 gives 100 / 200 = 0.5.
     */
    public float getProgressAt(final float x) {
        final int paddingRight = getPaddingRight();
        final int paddingLeft = getPaddingLeft();
        if (x < paddingLeft) {
            return 0.0f;
        }

        if (x > barWidth - paddingRight) {
            return 1.0f;
        }

        return (x - paddingLeft) / (barWidth - (paddingLeft + paddingRight));
    }

    /**
     * Current and upcoming columns share one color; the current one differs only by its alpha and
     * by being drawn over passedPaint.
     */
    public final void initPaints() {
        final Resources res = getResources();

        currentPaint.setStyle(Paint.Style.FILL);
        upcomingPaint.setStyle(Paint.Style.FILL);
        passedPaint.setStyle(Paint.Style.FILL);
        fullPaint.setStyle(Paint.Style.FILL);
        currentProgressPaint.setStyle(Paint.Style.FILL);

        upcomingPaint.setColor(res.getColor(R.color.fire_bar_column_coming));
        passedPaint.setColor(res.getColor(R.color.fire_bar_column_passed));
        currentPaint.setColor(res.getColor(R.color.fire_bar_column_coming));
        fullPaint.setColor(res.getColor(R.color.fire_bar_full_progress));
        currentProgressPaint.setColor(res.getColor(R.color.fire_bar_curr_progress));
    }

    /** Schedules a redraw on the main thread. */
    public final void subscribeProgress() {
        // Posts the invalidate to the Android main thread, whatever thread the setter ran on.
        Observable.just(passed).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onProgressUpdate);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < passedRects.size(); i++) {
            RectF r = passedRects.get(i);
            canvas.drawRect(r, passedPaint);
        }
        // The current column is painted in the passed color first, so as currentPaint's alpha
        // falls toward zero it blends from the upcoming color into the passed color.
        canvas.drawRect(currentRect, passedPaint);
        canvas.drawRect(currentRect, currentPaint);

        for (int i = 0; i < upcomingRects.size(); i++) {
            RectF r = upcomingRects.get(i);
            canvas.drawRect(r, upcomingPaint);
        }

        // The progress rect is painted over the full track, both after the columns.
        canvas.drawRect(trackRect, fullPaint);
        canvas.drawRect(progressRect, currentProgressPaint);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each measure rebuilds the columns for the new width.
        barWidth = getMeasuredWidth();
        layoutColumns();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Computed for every action, though up and cancel ignore it.
        float progress = getProgressAt(event.getX());

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchDownListener != null) {
                    touchDownListener.onTouchDown(progress);
                }
                // Keeps the parent from taking over the drag until up or cancel releases it.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchUpListener != null) {
                    touchUpListener.onTouchUp();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

                case MotionEvent.ACTION_MOVE:
                if (progressListener != null) {
                    progressListener.onProgressChanged(progress);
                }
                // Move returns false; down, up, cancel and other actions return true.
                return false;
        }

        return true;
    }

    public final void layoutColumns() {
        if (barWidth > 0) {
            // Clearing passedRects makes updateCurrentColumn always recompute the split against
            // the new rects.
            ColumnLayout columnLayout = ColumnLayout.fromBar(this);
            columnRects = createColumnRects(columnLayout);
            passedRects = new ArrayList<>();
            updateTrackRects();
            updateCurrentColumn();
            subscribeProgress();
        }
    }

    public final void updateTrackRects() {
        trackRect = createTrackRect();
        progressRect = scaleToProgress(trackRect);
    }

    public void setColumnValues(List<Float> values) {
        columnValues = values;
        layoutColumns();
    }

    @Override
    public void setDuration(final long duration) {
        // A negative duration is logged and replaced by zero.
        long dur = duration;

        if (duration < 0) {
            timber.log.Timber.e("trying to set negative duration!!! %d", duration);
            dur = 0;
        }

        this.duration = dur;

        updateTrackRects();
        updateCurrentColumn();
        subscribeProgress();
    }

    public void setMinColumnWidth(final float minColumnWidth) {
        this.minColumnWidth = minColumnWidth;
        // The gap is kept at 0.3 of the width here too.
        this.columnGap = minColumnWidth * 0.3f;
        layoutColumns();
    }

    @Override
    public void setOnProgressChanged(OnProgressChangedListener progressListener) {
        this.progressListener = progressListener;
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
    public void setPassed(final long passed) {
        this.passed = passed;
        updateTrackRects();
        updateCurrentColumn();
        subscribeProgress();
    }

    /**
     * Result of fitting the values into the bar: count columns of the given width, separated by
     * gap, with heights as percentages of the graph height.
     */
    public static class ColumnLayout {
        public int count;
        public float width;
        public float gap;
        public List<Float> values = new ArrayList<>();

        /** Scales the values so that the largest one becomes 100. */
        public static List<Float> normalize(List<Float> column) {
            // Example: [2, 4, 5] has max 5, scale 20, and becomes [40, 80, 100].
            float max = Stream.of(column).max(Float::compare).orElse(0.0f);
            final float scale = 100.0f / max;
            return Stream.of(new ArrayList<>(column)).map(v -> v * scale).toList();
        }

        /** Averages consecutive values into about targetCount buckets. */
        public static List<Float> downsample(int targetCount, List<Float> source) {
            // Example: 10 values into 4 gives stepSize 2.5 and buckets of 3, 2, 3 and 2, because
            // each rounding error is carried in offset. As stepSize is above 1, every round takes
            // at least one value, so the loop ends.
            final int sourceSize = source.size();
            if (sourceSize <= targetCount) {
                return source;
            }

            List<Float> buckets = new ArrayList<>();
            final float stepSize = sourceSize / (float) targetCount;

            float offset = 0.0f;
            while (!source.isEmpty()) {
                offset += stepSize;

                final int pos = Math.round(offset);
                offset -= pos;

                final List<Float> bucket = Stream.of(source).limit(pos).toList();
                source = Stream.of(source).skip(bucket.size()).toList();

                buckets.add(AppUtils.average(bucket));
            }

            return buckets;
        }

        public static ColumnLayout fromBar(FireBar bar) {
            ColumnLayout ret = new ColumnLayout();

            // Example: inner width 100, width 10, gap 3 give 7 slots using 91 px; the 9 spare
            // pixels are less than one column, so count stays 7 and gap becomes (100 - 70) / 6 =
            // 5. Spare pixels of at least one column width add a column, since the last column
            // needs no trailing gap.
            final float totalColumnWidth = getMinColumnWidth(bar) + getColumnGap(bar);
            final float barWidth = getBarWidth(bar) - (bar.getPaddingLeft() + bar.getPaddingRight());

            final int numColumnsMax = (int) (barWidth / totalColumnWidth);
            final float extraPixels = barWidth - numColumnsMax * totalColumnWidth;
            final boolean hasExtraColumn = extraPixels >= getMinColumnWidth(bar);
            ret.count = numColumnsMax + (hasExtraColumn ? 1 : 0);
            ret.width = getMinColumnWidth(bar);
            ret.gap = (barWidth - ret.count * ret.width) / (ret.count - 1);

            final int inputColumns = getColumnValues(bar).size();

            if (inputColumns == 0) {
                ret.values = new ArrayList<>();
                ret.count = 0;
            } else if (ret.count >= inputColumns) {
                ret.values = getColumnValues(bar);
                ret.count = ret.values.size();
                ret.width = (barWidth - (ret.count - 1) * ret.gap) / (float) ret.count;
            } else {
                // More values than slots: averaged down to the count, then scaled so the largest
                // is 100.
                ret.values = downsample(ret.count, getColumnValues(bar));
                ret.values = normalize(ret.values);
                ret.count = ret.values.size();
            }

            return ret;
        }
    }
}
