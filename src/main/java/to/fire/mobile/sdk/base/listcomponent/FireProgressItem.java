/*
 * List item that shows a progress row. It uses an empty FireProgress model, the view_fire_progress
 * layout and a FireProgressViewHolder. Its type id is kept apart from the ids of other items in
 * the same adapter.
 */
package to.fire.mobile.sdk.base.listcomponent;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import to.fire.mobile.sdk.base.R;
import to.fire.mobile.sdk.base.databinding.ViewFireProgressBinding;

public class FireProgressItem extends BaseItem<FireProgress, FireProgressItem, FireProgressViewHolder> {

    public FireProgressItem() {
        // Each item gets a new FireProgress, so under BaseItem.equals two progress items are not
        // equal.
        super(new FireProgress());
    }

    @Override
    protected FireProgressViewHolder createViewHolder(ViewDataBinding binding, Activity activity) {
        // The cast holds only while getLayoutRes points to the layout that produces
        // ViewFireProgressBinding. Changing the layout without changing this class throws a
        // ClassCastException.
        return new FireProgressViewHolder((ViewFireProgressBinding) binding, activity);
    }

    @Override
    public void bindView(FireProgressViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
    }

    @Override
    public int getType() {
        // FastAdapter uses this id to tell item view types apart, so it must not be shared with
        // other item classes.
        return R.id.item_fire_progress;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_fire_progress;
    }
}
