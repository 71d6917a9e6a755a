/*
 * Implements SnackbarBinding for a layout whose root is a FrameLayout and whose message view is
 * found by id. It has no variables or observed fields, so binding means mapping the two views once
 * and clearing mDirtyFlags in executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.facebook.R;

public class TextSnackbarBinding extends SnackbarBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The text id fills slot 1, handed to the base class as messageView, and the root takes
        // slot 0, giving the two slots passed to mapBindings; the id comes from the imported
        // com.facebook.R class, not the app's own R.
        sViewsWithIds.put(R.id.text, 1);
    }
    // views
    public final android.widget.FrameLayout container;

    public TextSnackbarBinding(DataBindingComponent component, View root) {

        this(component, root, mapBindings(component, root, 2, includes, sViewsWithIds));
    }
    public TextSnackbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );

        this.container = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then ties the root view to this binding
        // object.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {

        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object _variable) {

        boolean variableSet = true;
        // Accepts every variable id and stores nothing.
        return variableSet;
    }
    @Override
    public void executeBindings() {

        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
}
