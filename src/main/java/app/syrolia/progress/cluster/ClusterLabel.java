/*
 * Draws one group of labels on a timeline container: an icon circle placed along the width in
 * proportion to the group's time over the container's duration, a line down to the container's
 * bottom, and a count above the circle. The constructor loads sizes and colours, which then
 * computes the position and starts an asynchronous Glide load of the icon, and finally dims the
 * label to half alpha if its time lies after the container's passed time. The icon stays null
 * until Glide delivers it, so drawing, dimming and tinting all skip it until then and the load
 * callback re-applies alpha, tint and bounds itself.
 */
package app.syrolia.progress.cluster;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.request.target.SimpleTarget;

import java.util.List;

import app.syrolia.ColorResources;
import to.fire.mobile.R;
import app.syrolia.label.AbstractLabelGroup;
import app.syrolia.label.Label;

import to.fire.mobile.sdk.syrolia.widget.syrolia.labelbar.LabelContainer;

public class ClusterLabel {

    /**
     * centerX and anchorX are always set to the same value; the line and text use anchorX, while
     * the hit test and icon bounds use centerX.
     */
    public float centerX;
    public float anchorX;
    public float centerY;
    public Paint ropePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int radius;
    public int textPadding;
    public String label;
    /**
     * Starts true, so the constructor's updateAlpha call changes alpha only when the group is not
     * yet passed; otherwise the paints keep their full default alpha.
     */
    public boolean visible = true;
    public boolean selected;
    public Drawable icon;
    public LabelContainer container;

    public int pressedColor;
    public AbstractLabelGroup<Label> cluster;
    public final Context context;
    /**
     * 0 gives dark text, 1 gives light text with a shadow, and any other value gives light text
     * with no shadow.
     */
    public int style;

    /**
     * Fields are assigned first because initResources reads context, style, container and cluster;
     * updateAlpha runs last so it can set the alpha of paints that initResources has already
     * configured.
     */
    public ClusterLabel(Context context, LabelContainer container, AbstractLabelGroup<Label> cluster, int style) {
        this.context = context;
        this.container = container;
        this.cluster = cluster;
        this.style = style;

        initResources();
        updateAlpha(container.getPassed());
    }
    public int compareValue(ClusterLabel val) {
        // The Long values are compared directly, so gaps of any size give the right sign.
        return Long.compare(getClusterValue(), val.getClusterValue());
    }

    /**
     * The line starts at the circle's bottom edge and runs at anchorX to the container's measured
     * height; the count text is centred on anchorX with its baseline textPadding above the
     * circle's top.
     */
    public void draw(Canvas canvas){
        canvas.drawLine(anchorX, (float) (centerY + radius), anchorX, container.getMeasuredHeight(), ropePaint);

        if (icon != null) {
            icon.draw(canvas);
        }
        if(!TextUtils.isEmpty(label)) {
            // For example, anchorX 200 and a text width of 30 give x = 185.
            float x = anchorX - textPaint.measureText(label) / 2;
            float y = centerY - radius - textPadding;
            canvas.drawText(label, x, y, textPaint);
        }
    }

    public AbstractLabelGroup<Label> getCluster() {
        return cluster;
    }

    public List<Label> getClusterItems(){
        return cluster.getItems();
    }

    /**
     * This group time is the single value used for ordering, horizontal placement and dimming.
     */
    public final long getClusterValue(){
        return cluster.getTime();
    }

    /**
     * Ends with updatePosition because centerY depends on the text size set just above.
     */
    public final void initResources(){
        Resources resources = context.getResources();

        radius = resources.getDimensionPixelSize(R.dimen.user_label_radius);
        textPadding = resources.getDimensionPixelSize(R.dimen.label_cluster_text_padding);
        pressedColor = resources.getColor(R.color.label_bg_pressed);
        // style 0 uses dark text, style 1 light text with a shadow
        textPaint.setColor(resources.getColor(style == 0
                ? R.color.text_dark_primary
                : R.color.text_light_primary));

        if(style == 1){
            textPaint.setShadowLayer(5, 2, 2, Color.BLACK);
        }

        textPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.label_cluster_text_size));

        ropePaint.setColor(resources.getColor(R.color.label_rope_color));
        ropePaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.label_rope_width));

        updatePosition();
    }

    /**
     * Strict circle test: a point exactly on the edge counts as outside, e.g. radius 20, centre
     * (100, 50) and point (112, 66) give 144 + 256 = 400, which is not below 400.
     */
    public boolean containsPoint(float x, float y){
        return Math.pow(x-centerX, 2) + Math.pow(y- centerY, 2) < Math.pow(radius, 2);
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * When the inner width or the duration is not positive, nothing is changed, so the previous
     * position, icon and count stay. Example: paddingLeft 16, measured width 1016, paddingRight 0
     * give width 1000; time 30000 over duration 120000 puts anchorX at 16 + 250 = 266. The local
     * visible hides the field and only decides layout here.
     */
    public final void updatePosition(){
        final int paddingLeft = container.getPaddingLeft();
        final int width = container.getMeasuredWidth() - paddingLeft - container.getPaddingRight();
        long duration = container.getDuration();
        boolean visible = width > 0 && duration > 0;

        if (visible){
            anchorX = paddingLeft + width * ((float)getClusterValue() / duration);
            centerX = anchorX;
            // Puts the circle top textSize + textPadding from the top, so the count's baseline
            // ends up at textSize.
            centerY = radius + textPaint.getTextSize() + textPadding;
            // load the cluster icon and centre it on the label circle
            com.bumptech.glide.Glide.with(context)
                    .load(cluster.getIconUri(context))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            icon=resource;
                            // Uses the dim state current at delivery time, since updateAlpha may
                            // have run while icon was still null.
                            icon.setAlpha((int) (255 * (ClusterLabel.this.visible ? 1 : 0.5f)));
                            // Re-applies the stored selection tint, which setSelected could not
                            // apply before the drawable existed.
                            ClusterLabel.this.setSelected(selected);
                            // Bounds form a square of side 2 × radius around the centre as it
                            // stands when the icon arrives.
                            int l = (int) (centerX - radius);
                            int t = (int) (centerY - radius);
                            int r = (int) (centerX + radius);
                            int b = (int) (centerY + radius);
                            icon.setBounds(l, t, r, b);
                            // Asks the container to lay out again so the newly loaded icon gets
                            // drawn.
                            container.requestLayout();
                        }
                    });
            int count = cluster.getItemCount()
            ;
            // A count of 0 or 1 shows no text, 2 to 99 show the digits, and 100 or more show
            // "99+", e.g. 150 gives "99+".
            if(count <= 1){
                label = null;
            } else if(count > 99) {
                label = "99+";
            } else {
                label = String.valueOf(count);
            }
        }
    }

    /**
     * Returns true only when the state flips, so callers can redraw just then. A zero playhead
     * dims everything, even a group at time 0. Example: time 5000 and playhead 4000 give dimmed,
     * and alpha (int)(255 × 0.5) = 127.
     */
    public boolean updateAlpha(long playhead) {
        long value = getClusterValue();
        boolean visible = playhead > 0 && value <= playhead;

        if (visible != this.visible){
            int alpha = (int) (255 * (visible ? 1 : 0.5f));

            if(icon != null) {
                icon.setAlpha(alpha);
            }

            textPaint.setAlpha(alpha);
            ropePaint.setAlpha(alpha);
            this.visible = visible;
            return true;
        }

        return false;
    }

    /**
     * Tints with pressedColor using SRC_ATOP; deselecting uses colour 0, which is fully
     * transparent, so SRC_ATOP leaves the icon's pixels as they were.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        int c = selected ? pressedColor : 0;
        if(icon != null){
            icon.setColorFilter(new PorterDuffColorFilter(c, PorterDuff.Mode.SRC_ATOP));
        }
    }
}
