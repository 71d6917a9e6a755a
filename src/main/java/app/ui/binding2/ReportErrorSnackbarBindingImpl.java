/*
 * Concrete binding for the snackbar layout. It maps the root ConstraintLayout and one message
 * view, and binds nothing, so the dirty-flag methods only track whether a pass is pending.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears the bits without
 * touching any view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.R;

import androidx.databinding.DataBindingComponent;

public class ReportErrorSnackbarBindingImpl extends ReportErrorSnackbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The message view is found by its id and placed in slot 1. The root in slot 0 is found by
        // its layout tag, which the constructor then clears.
        sViewsWithIds.put(R.id.message, 1);
    }
    public final android.support.constraint.ConstraintLayout rootLayout;

    public ReportErrorSnackbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ReportErrorSnackbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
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
        // No variables exist here, so every id is reported as set and nothing is stored.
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
