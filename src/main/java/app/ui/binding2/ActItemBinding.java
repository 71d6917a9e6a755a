/*
 * Abstract base binding for a row of text, image and progress views. Its constructor receives
 * eleven child views, stores eight of them in public final fields and drops the rest. The holder
 * field carries the object whose observables a subclass copies into those views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.general.item.ActViewHolder;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActItemBinding extends ViewDataBinding {
    public ActViewHolder holder;
    public final TextView subtitle;
    public final TextView liveMarker;
    public final TextView title;
    public final TextView count;
    public final ImageView icon;
    public final MaterialProgressBar progressBar;
    public final TextView name;
    public final TextView duration;

    public ActItemBinding(Object bindingComponent, View root_, int localFieldCount, 
        TextView subtitle
        , TextView liveMarker
        , TextView title
        , ImageView fireIcon
        , TextView count
        , ImageView menu
        , ImageView preview
        , MaterialProgressBar progressBar
        , TextView name
        , TextView duration
        , ImageView usersIcon
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.subtitle = subtitle;
        this.liveMarker = liveMarker;
        this.title = title;
        this.count = count;
        // The icon field receives the view passed as preview, not the one passed as fireIcon.
        this.icon = preview;
        this.progressBar = progressBar;
        this.name = name;
        this.duration = duration;
    }

}
