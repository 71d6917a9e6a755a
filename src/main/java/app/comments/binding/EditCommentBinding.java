/*
 * Concrete binding for the comment edit layout: a FrameLayout root holding the EditText that the
 * base class exposes as commentInput. There are no variables or observed fields, so the
 * constructor only maps views and marks the binding dirty, and executeBindings just clears that
 * mark.
 */
package app.comments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import to.fire.mobile.R;

public class EditCommentBinding extends BaseEditCommentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1;

    static {
        // The view with id comment goes to slot 1 of a two-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.comment, 1);
    }


    public EditCommentBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }

    public EditCommentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0, (EditText) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
