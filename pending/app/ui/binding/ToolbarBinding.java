/*
 * Binds an AppBarLayout root and a Toolbar: slot 0 of the bindings array becomes the AppBarLayout
 * and slot 1 the Toolbar. C overwrites the shared dirty-flag word with 0x2 before calling K, A
 * tells whether any bit remains, and p resets it to zero under the same lock. Field changes are
 * never handled, since G always returns false, and N handles the primaryText id only.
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

public class ToolbarBinding extends ToolbarBaseBinding {
    public static final ViewDataBinding.f_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value 1 selects the bindings slot cast to Toolbar in the second constructor.
        sViewsWithIds.put(ResourceIds.toolbar, 1);
    }

    public long mDirtyFlags = -1L;

    public ToolbarBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, F(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ToolbarBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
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

    public void setTitle(String Title) {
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
            // Any id other than primaryText makes N return false, reporting the variable as not
            // set.
            if (BindingVariables.primaryText == variableId) {
                setTitle((String) variable);
            }else {
                variableSet = false;
            }
            return variableSet;
    }
}
