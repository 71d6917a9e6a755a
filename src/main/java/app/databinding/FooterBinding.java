/*
 * Binds a layout with a single mapped view, its ConstraintLayout root, and one holder variable
 * that setHolder leaves unused. The constructors map the root, tag it with this binding and call
 * invalidateAll, which marks work pending and requests a rebind. executeBindings only resets the
 * flags to zero, after which hasPendingBindings reports false. dirtyFlags is read and written only
 * inside synchronized blocks on this object.
 */
package app.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.BR;
import item.ProgressViewHolder;

import androidx.databinding.DataBindingComponent;

public class FooterBinding extends BaseDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    
    public final ConstraintLayout rootLayout;
    /**
     * Starts all bits set so the first check reports pending work before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public FooterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one view; with null includes and ids, slot 0 holds the root
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers no observable fields, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // The root's own tag is cleared first, then setRootTag links the root view back to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks the full initial binding pending; requestRebind then schedules it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId1) {
        return false;
    }

    @Override 
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        
            if (BR.holder == variableId) {
                setHolder((ProgressViewHolder) variable);
        }
        else {
            // Unknown variable ids return false so the binding framework knows the variable was
            // not set.
            variableSet = false;
        }
            return variableSet;
    }


    public void setHolder(ProgressViewHolder holder) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
