/*
 * Shows or hides the root ConstraintLayout according to a loading flag. The constructor casts the
 * mapped views, clears the root tag and calls invalidateAll; setLoading stores the flag, marks it
 * dirty, notifies listeners and requests a rebind. executeBindings later takes and clears the
 * flags under the lock and applies the flag through ViewTintUtils.setVisible. setVariable routes
 * the visible id to setLoading.
 */
package app.ui.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import app.BR;
import to.fire.mobile.R;
import app.animation.ViewTintUtils;
import androidx.databinding.DataBindingComponent;

/**
 * Bit 1 marks the loading flag dirty and bit 2 marks a full rebind; executeBindings checks both with mask 0x3.
 */
public class ProgressBinding extends ProgressBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is what the second constructor casts to MaterialProgressBar; slot 0 holds the
        // root layout.
        sViewsWithIds.put(R.id.progress, 1);
    }
    // views
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialProgressBar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared before binding begins, and invalidateAll then schedules the first full pass.
        this.rootLayout.setTag( null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops a pending loading bit, which does no harm because 2 alone
            // still passes the 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // The change is announced under the visible variable id, the same id setVariable maps to setLoading.
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setLoading arriving after this snapshot sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }

        boolean Loading = loading;

        // Example: after setLoading(true) the flags are 1, 1 & 0x3 is nonzero, and the root
        // becomes visible.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewTintUtils.setVisible(rootLayout,Loading);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            if (BR.visible == variableId) {
                // The cast unboxes a Boolean, so a null or non-Boolean value throws.
                setLoading((boolean) variable);
            }else {
                variableSet = false;
            }
            return variableSet;
    }
}
