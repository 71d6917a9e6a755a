/*
 * Binds a playlist screen root that includes a toolbar layout and a playlist container. There are
 * no variables; the only observed local field is the included toolbar binding, whose changes set
 * bit 0x1. invalidateAll sets 0x2 and also invalidates the toolbar. executeBindings clears the
 * flags and then runs any pending bindings on the toolbar, so rebinding here also refreshes the
 * included layout.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;

public class PlaylistToolbarBinding extends PlaylistToolbarBindingBase  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Three slots: the root (slot 0) includes the toolbar layout at slot 1, and VIEW_IDS puts
        // the playlist container at slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.playlist_container, 2);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    public PlaylistToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    public PlaylistToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the toolbar binding, which onFieldChange handles as id
        // 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (ToolbarBinding) bindings[1]
        );
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaching the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own flags are set or the toolbar still has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; nothing is stored.
        return true;
    }
    /**
     * Reacts to fieldId 0 only, setting 0x1 and returning true so a rebind is scheduled.
     */
    public final boolean onToolbarChanged(ToolbarBinding PropertyChangeNotifier, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // Runs whichever bits were set, so the toolbar's own pending work is always flushed.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
