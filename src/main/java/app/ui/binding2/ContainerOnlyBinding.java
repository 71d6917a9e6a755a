/*
 * Binds a layout that is a single ConstraintLayout with no variables and no observed fields.
 * Construction maps that root, clears its tag and requests the one rebind, which only resets
 * mDirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ContainerOnlyBinding extends SingleViewBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.constraint.ConstraintLayout container;

    public ContainerOnlyBinding(DataBindingComponent component, View root) {

        // With both tables null, mapBindings fills only slot 0 with the root view, which the
        // second constructor stores as container.
        this(component, root, mapBindings(component, root, 1, includes, sViewsWithIds));
    }
    public ContainerOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
            );

        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {

        synchronized(this) {
                // 0x1 is the only bit; once executeBindings clears it, hasPendingBindings returns
                // false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object _variable) {

        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void executeBindings() {

        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
}
