/*
 * Holds one label row's time, message and icon views and fills them from a Label.
 */
package p.a.a.a.f.d0.a.j.labelpicker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.animation.AppUtils;
import app.syrolia.ResourceIds;
import app.syrolia.ViewIds;
import to.fire.mobile.R;
import app.syrolia.label.Label;

import com.bumptech.glide.Glide;

import to.fire.mobile.sdk.base.util.CoreUtils;

public class LabelViewHolder extends RecyclerView.ViewHolder {

    public TextView timeView;
    public TextView messageView;
    public ImageView iconView;

    public LabelViewHolder(View itemView) {
        super(itemView);
        timeView = itemView.findViewById(R.id.label_time);
        messageView = itemView.findViewById(R.id.message);
        iconView = itemView.findViewById(R.id.label_icon);
        // Only the time and icon views are checked; a layout lacking either fails at creation.
        if (!hasRequiredViews()) {
            throw new RuntimeException("Some necessary layout's elements are missing, edit your layout");
        }
    }

    public final boolean hasRequiredViews() {
        return timeView != null &&
                iconView != null;
    }

    public void bindLabel(Label label) {
        long labelTime = label.getTime();
        // The time pattern is chosen from the time value itself and then used to format it.
        String formattedTime = AppUtils.formatTime(labelTime, CoreUtils.getTimePattern(labelTime));
        timeView.setText(formattedTime);

        String title = label.getTitle();
        Context context = itemView.getContext();
        // Falls back in order: the title, then the media's emoji tag when there is media, then the
        // fire string.
        messageView.setText(TextUtils.isEmpty(title)
                ? (label.getMedia() == null ? context.getString(R.string.fire)
                : label.getMedia().getEmojiTag())
                : title);
        // Glide loads the label's own icon URI into the icon view, using the item view's context.
        Glide
                .with(context)
                .load(label.getIconUri(context))
                .into(iconView);
    }
}
