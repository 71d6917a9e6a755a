/*
 * Concrete binding for a layout that includes the toolbar layout and holds a FrameLayout
 * container. The included layout becomes a nested ToolbarBinding owned by this binding.
 * invalidateAll and hasPendingBindings forward to it, and executeBindings runs its pass after
 * clearing the outer flags, so one pass on the outer binding also refreshes the toolbar.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import to.fire.mobile.R;

import androidx.databinding.DataBindingComponent;

public class ToolbarContainerBindingImpl extends ToolbarContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots in total. The root at index 0 includes the toolbar layout under
        // the tag "toolbar" at slot 1, so mapBindings creates a ToolbarBinding there; the
        // container is mapped to slot 2 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] { R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    public final android.support.constraint.ConstraintLayout rootLayout;

    public ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the nested binding, whose changes
        // onFieldChange routes to onChangeToolbar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (app.ui.binding2.ToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the nested binding to this one as its container, so it is executed from this
        // binding's executeBindings rather than on its own.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full refresh reaches the toolbar views.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because that work runs only through
        // this binding.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.ui.binding2.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(app.ui.binding2.ToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 from the nested binding sets bit 0x1. Returning true lets the base class
        // schedule a pass, and that pass runs the toolbar's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass after the outer flags have been cleared.
        executeBindingsOn(toolbarInclude);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
