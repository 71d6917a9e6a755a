/*
 * Binding for a bubble item layout that has no variables and no observables; it only maps the
 * bubble, title, description and button views, so each bind pass just clears its dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.daasuu.bl.BubbleLayout;
import com.facebook.R;

public class BubbleItemBinding extends BubbleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title and button ids come from the imported library R class and the description id
        // from the app's R class; slots 1 to 3 feed the constructor's casts.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(to.fire.mobile.R.id.description, 2);
        sViewsWithIds.put(R.id.button, 3);
    }

    public long mDirtyFlags = -1L;

    public BubbleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BubbleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for change tracking.
        super(bindingComponent, root, 0,
                (BubbleLayout) bindings[0],
                (Button) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.bubble.setTag(null);
        setRootTag(root);

        // This sets bit 0x1, so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
