/*
 * Concrete binding for a layout whose only mapped view is the root ConstraintLayout and which has
 * no variables or expressions. The dirty-flag methods follow the ViewDataBinding cycle:
 * invalidateAll marks bit 0x1 and asks for a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings only clears the bits because there is nothing to apply.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class LayoutOnlyBindingImpl extends LayoutOnlyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.support.constraint.ConstraintLayout rootLayout;

    public LayoutOnlyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a one-slot array, and the root view is in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag that was used only to locate the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
