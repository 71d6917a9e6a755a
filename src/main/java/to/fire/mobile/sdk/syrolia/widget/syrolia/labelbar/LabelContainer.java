/*
 * Shows timeline labels as clustered drawables in a strip and reports taps on them.
 * rebuildDrawables merges labels lying within a time radius derived from the label size and the
 * view width, wraps each group in a ClusterLabel, then records them all into a Picture that onDraw
 * replays; edit mode draws them directly instead. onMeasure sizes the view, collapsing it without
 * labels or duration, and rebuilds the drawables, so every measure refreshes them. setPassed
 * updates each drawable's alpha and re-records only when one changed. Touch down selects the
 * topmost label under the finger, and touch up fires the label or cluster listener.
 */
package to.fire.mobile.sdk.syrolia.widget.syrolia.labelbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import to.fire.mobile.R;
import app.syrolia.progress.ProgressTimeline;
import app.syrolia.progress.cluster.ClusterLabel;
import app.syrolia.progress.cluster.ClusterMerger;
import app.syrolia.label.AbstractLabelGroup;
import app.syrolia.label.Label;

public class LabelContainer extends View implements ProgressTimeline {

    /**
     * Label times are divided by duration to give progress, so they share its unit.
     */
    public long duration;
    public long passed;
    /**
     * The view's own list; setLabels copies into it. labelDrawables holds one drawable per
     * cluster.
     */
    public List<Label> labels = new ArrayList<>();
    public List<ClusterLabel> labelDrawables = new ArrayList<>();
    public Picture cachedPicture = new Picture();
    public OnLabelClickListener labelClickListener;
    /**
     * Attribute value, 0 by default, handed to every ClusterLabel.
     */
    public final int clusterTextStyle;
    public OnClusterClickListener clusterClickListener;

    public LabelContainer(Context context) {
        this(context, null);
    }

    public LabelContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray arr =
                getContext().obtainStyledAttributes(attrs, R.styleable.LabelContainer, 0, 0);
        clusterTextStyle = arr.getInt(R.styleable.LabelContainer_cluster_text_style, 0);

        // Preview for the layout editor: 10 s, six labels and 5 s passed. Clustering waits for the
        // first measure, since the width is still 0.
        if (isInEditMode()) {
            duration = 10 * 1000;
            int[] poss = {0, 4000, 5000, 6000, 8000, 10000};
            List<Label> labels = new ArrayList<>();
            for (int pos : poss) {
                labels.add(new Label(pos));
            }

            setLabels(labels);
            setPassed(5000);
        }
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        arr.recycle();
    }

    public final void rebuildDrawables(List<Label> labels) {
        // getClusterRadius divides by the measured width, so clustering needs a width and a
        // duration; otherwise the old drawables stay.
        if (getMeasuredWidth() > 0 && duration > 0) {
            long clusterRadius = getClusterRadius();
            ClusterMerger merger = new ClusterMerger(clusterRadius);
            List<? extends AbstractLabelGroup<Label>> labelList = merger.cluster(labels);
            setLabelDrawables(createDrawables(labelList));
        }
        requestLayout();
        invalidateCache();
    }

    /** Time span covered by three quarters of a label's diameter. */
    public final long getClusterRadius() {
        // Example: a 16 px radius gives 16 * 2 * 3 / 4 = 24 px; with duration 60000 over 1200 px
        // the radius is 1200 time units.
        final int labelRadius = getResources().getDimensionPixelSize(R.dimen.user_label_radius);
        final int labelWidth = labelRadius * 2 * 3 / 4;
        return duration * labelWidth / getMeasuredWidth();
    }

    public long getDuration() {
        return duration;
    }

    public long getPassed() {
        return passed;
    }

    public final ClusterLabel createLabelDrawable(AbstractLabelGroup<Label> labelGroup) {
        Context ctx = getContext();
        ClusterLabel ret = new ClusterLabel(ctx, this, labelGroup, clusterTextStyle);
        // A new drawable starts with the alpha for the current position.
        ret.updateAlpha(passed);
        return ret;
    }

    /**
     * Appended without the sort that setLabels applies.
     */
    public void addLabel(Label label) {
        labels.add(label);
        rebuildDrawables(labels);
    }

    public final List<ClusterLabel> createDrawables(List<? extends AbstractLabelGroup<Label>> clusters) {
        List<ClusterLabel> ret = new ArrayList<>();
        for (AbstractLabelGroup<Label> cluster : clusters) {
            ret.add(createLabelDrawable(cluster));
        }
        return ret;
    }

    public final void invalidateCache() {
        if (!isInEditMode() && getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            // In edit mode labels are drawn directly in onDraw, so no picture is recorded (nor for an empty size).
            cachedPicture = recordPicture();
        }
        invalidate();
    }

    public final Picture recordPicture() {
        Picture pic = new Picture();
        // Recorded at the measured size, drawing every drawable in list order.
        Canvas canvas = pic.beginRecording(getMeasuredWidth(), getMeasuredHeight());
        drawLabels(canvas);
        pic.endRecording();
        return pic;
    }

    public final void drawLabels(Canvas canvas) {
        for (ClusterLabel drawable : labelDrawables) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) {
            drawLabels(canvas);
        } else {
            // In normal mode the recorded picture is drawn. It is recorded whenever the view is
            // measured to a non-empty size; before that it is an empty picture.
            canvas.drawPicture(cachedPicture);
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int myWidth = View.resolveSizeAndState(
                getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(),
                widthMeasureSpec, 1);

        int myHeight = 0;

        // The view collapses to zero height when there are no labels to show. The labels and the
        // duration decide it, as the drawables are only rebuilt below.
        if (!labels.isEmpty() && duration > 0) {
            myHeight = getPaddingBottom() + getPaddingTop();
            myHeight += getResources().getDimensionPixelSize(R.dimen.label_container_height);
        }

        myHeight = View.resolveSizeAndState(myHeight, heightMeasureSpec, 0);

        setMeasuredDimension(myWidth, myHeight);
        rebuildDrawables(labels);
    }

    /**
     * Among overlapping hits the one ranked highest by compareValue wins; null when nothing is
     * under the point.
     */
    public final ClusterLabel findLabelAt(float x, float y) {
        Collection<ClusterLabel> contains = new ArrayList<>();
        for (ClusterLabel labelDrawable : labelDrawables) {
            if (labelDrawable.containsPoint(x, y)) {
                contains.add(labelDrawable);
            }
        }

        if (contains.isEmpty()) {
            return null;
        } else {
            return Collections.max(contains, ClusterLabel::compareValue);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final int action = event.getAction();

        final float x = event.getX();
        final float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Only down selects; move does nothing.
                ClusterLabel label = findLabelAt(x, y);
                if (label != null) {
                    label.setSelected(true);
                    invalidateCache();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the label pressed on down is selected; its click fires only if the finger
                // is still over it when lifted, and never on a cancelled gesture.
                for (ClusterLabel labelDrawable : labelDrawables) {
                    if (labelDrawable.isSelected()) {
                        labelDrawable.setSelected(false);
                        invalidateCache();

                        if (action == MotionEvent.ACTION_UP && labelDrawable.containsPoint(x, y)) {
                            List<Label> items = labelDrawable.getClusterItems();
                            if (items.size() == 1) {
                                // With a single item and no label listener, this leaves the loop,
                                // as the break below would.
                                if (labelClickListener == null) break;
                                Label only = items.get(0);
                                // Progress is the label's time over the duration, e.g. 2500 /
                                // 10000 = 0.25.
                                labelClickListener.onLabelClick(only, only.getTime() / (float) duration);
                            } else {
                                if (clusterClickListener != null) {
                                    clusterClickListener.onClusterClick(labelDrawable.getCluster());
                                }
                            }
                        }
                        // Only the first selected drawable is handled.
                        break;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                break;
        }

        // Every event is consumed, so the up that follows a down arrives here.
        return true;
    }

    @Override
    public void setDuration(final long duration) {
        this.duration = duration;
        rebuildDrawables(labels);
    }

    public void setLabelDrawables(List<ClusterLabel> labelDrawables) {
        this.labelDrawables = labelDrawables;
        // The editor preview shows the first drawable as selected.
        if (isInEditMode() && !labelDrawables.isEmpty()) {
            labelDrawables.get(0).setSelected(true);
        }
    }

    public void setLabels(final List<Label> labels) {
        // Sorts the caller's list in place before copying it.
        Collections.sort(labels, Label::compareByPosition);
        this.labels.clear();
        this.labels.addAll(labels);
        rebuildDrawables(labels);
    }

    public void setOnClusterClickListener(final OnClusterClickListener l) {
        this.clusterClickListener = l;
    }

    public void setOnLabelClickListener(final OnLabelClickListener l) {
        this.labelClickListener = l;
    }

    @Override
    public void setPassed(final long passed) {
        this.passed = passed;
        boolean change = false;
        for (ClusterLabel drawable : labelDrawables) {
            // The non-short-circuit |= makes every drawable update its alpha, not just those
            // before the first change.
            change |= drawable.updateAlpha(passed);
        }

        if (change) {
            invalidateCache();
        }
    }

    /**
     * Called for a tapped drawable that groups several labels, with its whole group.
     */
    public interface OnClusterClickListener {
        void onClusterClick(AbstractLabelGroup<Label> cluster);
    }

    /**
     * Called for a tapped single label with its time as a fraction of the duration.
     */
    public interface OnLabelClickListener {
        void onLabelClick(Label icon, float progress);
    }
}
