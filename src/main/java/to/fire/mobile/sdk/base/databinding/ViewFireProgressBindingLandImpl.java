/*
 * Second concrete binding for view_fire_progress that behaves the same as
 * ViewFireProgressBindingImpl. It has one mapped root ConstraintLayout, a vm variable that is only
 * stored, and rebinds that merely clear the dirty flags.
 */
package to.fire.mobile.sdk.base.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import to.fire.mobile.sdk.base.BR;
import to.fire.mobile.sdk.base.listcomponent.FireProgressViewHolder;

public class ViewFireProgressBindingLandImpl extends ViewFireProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewFireProgressBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers a single view, the root, with no included layouts or id-mapped
        // views, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewFireProgressBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag associates this binding with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the dirty bits and requests a rebind, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used; any non-zero value makes hasPendingBindings report
                // true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.vm; other ids give false and change nothing.
        if (BR.vm == variableId) {
            setVm((FireProgressViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FireProgressViewHolder Vm) {
        // Only stores the holder; no flag or notification follows, so no rebind is scheduled.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view properties are bound.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first, narrowed to 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
