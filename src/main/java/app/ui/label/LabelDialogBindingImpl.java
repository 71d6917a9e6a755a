/*
 * Binds the label dialog with a dirty-flag scheme: bit 0x1 marks a changed presenter and bit 0x2
 * marks a full invalidation. Setters raise bits under the object lock and request a rebind.
 * executeBindings swaps the flags to zero under the same lock, then installs the click listener
 * and the list adapter according to which bits were set. Clicks on the action button come back
 * through PositionClickListener and dismiss the presenter's dialog.
 */
package app.ui.label;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.syrolia.BR;
import app.syrolia.ViewIds;
import to.fire.mobile.R;
import app.syrolia.click.PositionClickListener;
import p.a.a.a.f.d0.a.j.labelpicker.LabelListAdapter;
import p.a.a.a.f.d0.a.j.labelpicker.LabelPickerDialog;

public class LabelDialogBindingImpl extends LabelDialogBinding implements PositionClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title is looked up by its id and stored at index 3, the index the constructor casts
        // to TextView.
        sViewsWithIds.put(R.id.title, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 2.
     */
    public long dirtyFlags = -1L;

    public LabelDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 4 views, matching indices 0 through 3 read by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LabelDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.list.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // The listener carries id 1 and calls onPositionClick on this binding; it must exist
        // before executeBindings sees bit 0x2, which installs it on the action button.
        this.clickListener = new PositionClickListener(LabelDialogBindingImpl.this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone; because executeBindings tests 0x3 for
                // the adapter, this still refreshes both the listener and the adapter.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only BR.presenter is accepted; any other id returns false to signal the variable
            // does not belong to this layout.
            if (BR.presenter == variableId) {
                setPresenter((LabelPickerDialog) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(LabelPickerDialog Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh the adapter but not the click
            // listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public final View.OnClickListener clickListener;
    @Override
    public final void onPositionClick(int position, View view) {
        // presenter
        LabelPickerDialog Presenter = this.presenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;

        // With no presenter set, a click does nothing.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.dismissDialog();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field presenter
        LabelPickerDialog Presenter = this.presenter;
        // field presenter.adapter
        LabelListAdapter PresenterAdapter = null;
        // Example: after setPresenter alone the flags are 0x1, so 0x1 & 0x3 is nonzero and the
        // adapter is read, while 0x1 & 0x2 is zero and the listener is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Presenter != null) {
                PresenterAdapter = Presenter.adapter;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter yields a null adapter, which clears the list.
            this.list.setAdapter(PresenterAdapter);
        }
    }
}
