/*
 * Binds a layout with a button and two text views to a SpecialNeedAuthFragment, whose
 * showAuthDialog runs when confirmButton is clicked. The constructor maps four slots, clears the
 * button and root tags and creates one click listener. The first executeBindings, driven by the
 * initial-binding bit, attaches that listener to confirmButton. setViewModel stores the fragment
 * and sets its bit, but no view reads the fragment during binding. A new value therefore takes
 * effect at the next click rather than through a view update.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.fires.feed.SpecialNeedAuthFragment;
import app.ui.callback.BindingClickListener;
import app.ui.callback.BindingClickListener.BindingClickHandler;
import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;

public class PrimaryButtonsBinding extends BaseGiftBinding implements BindingClickHandler  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root takes slot 0 and the Button handed to the base class slot 1; the two ids fill
        // slots 2 and 3.
        sViewsWithIds.put(R.id.primary, 2);
        sViewsWithIds.put(R.id.secondary, 3);
    }
    // views
    public final android.support.constraint.ConstraintLayout container;
    // click listener
    public final View.OnClickListener mCallback0;

    public PrimaryButtonsBinding(DataBindingComponent component, View root) {

        this(component, root, mapBindings(component, root, 4, includes, sViewsWithIds));
    }
    public PrimaryButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.confirmButton.setTag(null);

        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new BindingClickListener(this, 1);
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
                // Initial-binding bit only; executeBindings tests 0x2 and installs the listener.
                mDirtyFlags = 0x2L;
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
        // Id 10 carries the fragment; the cast throws ClassCastException if another type is
        // passed.
        if (10 == variableId) {

            setViewModel((SpecialNeedAuthFragment) _variable);
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final SpecialNeedAuthFragment ViewModel) {


        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so the requested rebind only clears it;
            // the click handler finds the new fragment in mViewModel when pressed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();

    }

    @Override
    public final void onClick(final int __id, final android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        final SpecialNeedAuthFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A single read of mViewModel keeps the check and the call on the same object; a click
        // before setViewModel does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showAuthDialog();
        }
    }
    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a concurrent setViewModel sets a
            // new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener(mCallback0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
