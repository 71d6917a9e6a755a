/*
 * Concrete binding for the comments-count layout, which has views but no bound variables or
 * observed fields. The constructor maps the root's views into a four-slot array, hands three of
 * them to the base class and marks the binding dirty. executeBindings then only clears that mark,
 * so hasPendingBindings turns false after the first pass.
 */
package app.comments.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import to.fire.mobile.R;

public class CommentsCountBindingImpl extends BaseCommentsCountBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    static {
        // Gives the slot index for each view found by id; slot 0 is left for the root layout.
        sViewsWithIds.put(R.id.comments_hint, 1);
        sViewsWithIds.put(R.id.comments_count, 2);
        sViewsWithIds.put(R.id.only_my, 3);
    }

    public CommentsCountBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    public CommentsCountBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot 2 (comments_count) becomes countView, slot 1 (comments_hint) the hint view and slot
        // 3 (only_my) the checkbox. The 0 means no observable fields are tracked.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (CheckBox) bindings[3]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // The -1 initializer has already run by this point. This call sets the dirty mark to 1 and
        // schedules the first binding pass, which binds nothing.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object variable
    ) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the dirty mark, under the same lock that
        // invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
