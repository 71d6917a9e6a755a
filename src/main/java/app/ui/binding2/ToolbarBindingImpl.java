/*
 * Concrete binding for the toolbar layout, with no variables or expressions. The constructor maps
 * the root, toolbar and title views into a three-slot array and hands them to ToolbarBinding. The
 * flag methods only record whether a pass is pending; executeBindings clears them and applies
 * nothing. ToolbarContainerBindingImpl drives this binding as an included layout: it calls
 * invalidateAll and hasPendingBindings on it and executes it from its own pass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import to.fire.mobile.R;

import androidx.databinding.DataBindingComponent;

public class ToolbarBindingImpl extends ToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar goes to slot 1 and the title to slot 2 by id. The root in slot 0 is found by
        // its layout tag, which the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.facebook.R.id.title, 2);
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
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
