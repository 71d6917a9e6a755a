/*
 * Binds a layout whose root is an app bar holding a toolbar, and exposes one title variable. The
 * constructor collects the two views, marks the binding dirty and requests a rebind.
 * executeBindings later clears the dirty flags under the same lock that invalidateAll and
 * hasPendingBindings use.
 */
package biz.i20.devicementbasestaff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.devicementbasestaff.BR;
import biz.i20.devicementbasestaff.R;

public class ToolbarTransparentBindingImpl extends ToolbarTransparentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar's view id to index 1 of the array that mapBindings fills; index 0 holds the
     * root app bar.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ToolbarTransparentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarTransparentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // mapBindings has already read the views, so the app bar's tag is reset to null here.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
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
        // Only the title id is accepted, and any other id returns false. A value that is not a
        // String fails the cast with a ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
