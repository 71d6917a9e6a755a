/*
 * Defines a comments-count header item: its layout resource, its view type id and how its holder
 * is built. createViewHolder casts the binding to the count binding and gives the holder this
 * item's checked listener, so toggles reach whoever created the item.
 */
package app.comments.count;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import to.fire.mobile.R;
import app.comments.binding.BaseCommentsCountBinding;
import com.annimon.stream.function.Consumer;
import item.BaseItem;

public class CommentsCountItem extends BaseItem<Integer, CommentsCountItem, CommentsCountHolder> {
    public final Consumer<Boolean> checkedListener;

    public CommentsCountItem(Integer item, Consumer<Boolean> checkedListener) {
        super(item);
        this.checkedListener = checkedListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_comments_count_header;
    }

    @Override
    public int getType() {
        return R.id.comments_count_item;
    }

    @Override
    public CommentsCountHolder createViewHolder(ViewDataBinding viewDataBinding, Activity activity) {
        CommentsCountHolder viewHolder = new CommentsCountHolder((BaseCommentsCountBinding) viewDataBinding, activity);
        // If checkedListener is null, the holder ignores it and keeps its no-op default.
        viewHolder.setChangeListener(checkedListener);
        return viewHolder;
    }
}
