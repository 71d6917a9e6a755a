/*
 * Binds a ReportVm to a report dialog whose two clickable text views forward clicks to the view
 * model. The constructor maps six views, builds two BindingClickListener instances with source ids
 * 1 and 2, and sets bit 0x2 so the first executeBindings attaches them. setVm records bit 0x1, but
 * no step of a pass reads it, because the view model is consulted only in onClick at click time.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.actscreen.reportdialog.ReportVm;

import com.facebook.R;

import androidx.databinding.DataBindingComponent;
import app.ui.callback.BindingClickListener;

public class ReportDialogBindingImpl extends ReportDialogBinding implements BindingClickListener.BindingClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 hold views that have an id but no expression; slots 0 to 2 are found by
        // layout tags, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(to.fire.mobile.R.id.email, 4);
        sViewsWithIds.put(to.fire.mobile.R.id.report_text, 5);
    }
    public final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback8;

    public ReportDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ReportDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters here: slot 2 becomes titleText, slot 1 becomes submitButton, and
        // slots 4 and 5 become the email and report inputs.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new BindingClickListener(this, 1);
        mCallback8 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings tests, so setting it is what gets
                // the listeners attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and it is routed to setVm; other ids return false.
        if (10 == variableId) {
            setVm((biz.i20.fire_android.feature.actscreen.reportdialog.ReportVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so there is never a field
        // change to act on.
        return false;
    }

    @Override
    public void setVm(ReportVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x1 only makes hasPendingBindings true and schedules a pass; no step of
            // executeBindings is keyed to it. A new vm takes effect when a click next reads
            // this.vm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onClick(int __sourceId, android.view.View __view) {
        // Each case reads this.vm once into a local, so a concurrent setVm cannot change it
        // between the null check and the call. A null vm means the click is ignored.
        switch(__sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                final biz.i20.fire_android.feature.actscreen.reportdialog.ReportVm vm = this.vm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.publishResult();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                final biz.i20.fire_android.feature.actscreen.reportdialog.ReportVm vm = this.vm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.closeDialog();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set during the pass
            // lead to a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only when bit 0x2 is set, that is, on the first pass or after
        // invalidateAll. A vm change alone (0x1) leaves them untouched, since they read the vm at
        // click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(mCallback8);
            this.submitButton.setOnClickListener(mCallback9);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
