/*
 * Binds a layout made of an AppBarLayout root and a Toolbar, which the second constructor casts
 * from slots 0 and 1 of the bindings array. One dirty-flag word is shared by the lifecycle
 * overrides: C overwrites it with 0x2 and then calls K, A reports whether any bit is set, and p
 * clears it under the same lock. G returns false for every field change, and N accepts only the
 * primaryText id.
 */
package app.ui.binding;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.BindingVariables;
import app.ResourceIds;
import binding.support.BindingComponent;

public class AppBarBinding extends AppBarBaseBinding {
    public static final ViewDataBinding.f_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the bindings slot that the second constructor casts to Toolbar.
        sViewsWithIds.put(ResourceIds.toolbar, 1);
    }

    /**
     * Starts with every bit set; the constructor's call to C narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public AppBarBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, F(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppBarBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[0], (Toolbar) bindings[1]);
        this.appBar.setTag( null);
        M(root);
        C();
    }

    @Override
    public boolean A() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void C() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        K();
    }

    @Override
    public boolean G(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public void setTitle(String string) {
    }

    @Override
    public void p() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean N(int variableId, Object variable) {
            boolean variableSet = true;
            if (BindingVariables.primaryText == variableId) {
                setTitle((String) variable);
            }else {
                variableSet = false;
            }
            return variableSet;
    }
}
