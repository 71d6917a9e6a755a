/*
 * Concrete binding for the fire button screen layout. The constructor maps five views and
 * invalidates everything, so the first pass fills the bottom text. A long bitmask of dirty flags
 * records what changed. setVm and the observable callbacks set bits under the object's lock and
 * request a rebind. executeBindings then takes and clears the mask, re-reads the view model's
 * bottomTextIsSingleLine and bottomText observables, re-registers listeners on them, and writes
 * only the TextView properties whose bits were set.
 */
package biz.i20.fire_android.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.firebutton.FireButtonScreenVm;

import to.fire.mobile.sdk.base.binding.ObservableBool;
import to.fire.mobile.sdk.base.binding.ObservableString;

public class ViewFireButtonScreenBindingImpl extends ViewFireButtonScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Binding-array slots for views found by id. Slot 0, the root, and slot 1, the bottom
        // text, are found by tag instead, which gives five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animated_bg, 2);
        sViewsWithIds.put(R.id.fire_btn_trace, 3);
        sViewsWithIds.put(R.id.fire_btn, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /* dirty flag mapping
        flag 0 (0x1L): vm.bottomTextIsSingleLine
        flag 1 (0x2L): vm.bottomText
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewFireButtonScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of binding slots, indices 0 to 4, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewFireButtonScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one for each observable registered in executeBindings.
        super(bindingComponent, root, 2
            , (View) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            );
        // The tags used to locate these views during mapping are cleared once the references are
        // held.
        this.bottomText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set, but it lies inside both masks 0xd and 0xe used in
                // executeBindings. The next pass therefore refreshes single-line mode and text
                // alike.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is vm. Any other id leaves the binding untouched and returns false.
        if (4 == variableId) {
            setVm((FireButtonScreenVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable FireButtonScreenVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the whole view model as replaced. Both masks include it, so both
            // observables are fetched again from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are the registration ids passed to updateRegistration: 0 for the
                // single-line flag and 1 for the text.
                return onChangeVmBottomTextIsSingleLine((ObservableBool) object, fieldId);
            case 1 :
                return onChangeVmBottomText((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBottomTextIsSingleLine(ObservableBool VmBottomTextIsSingleLine, int fieldId) {
        // Field id 0 means the observable's own value changed. Other ids are ignored and leave the
        // flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomText(ObservableString VmBottomText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change arriving while this pass
            // runs sets new bits and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmBottomTextIsSingleLineGet = false;
        String vmBottomTextGet = null;
        FireButtonScreenVm Vm = mVm;
        ObservableBool vmBottomTextIsSingleLine = null;
        ObservableString vmBottomText = null;

        // Worked case: a text change alone sets 0x2. 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only
        // the text is read and written.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read vm.bottomTextIsSingleLine
                        vmBottomTextIsSingleLine = Vm.getBottomTextIsSingleLine();
                    }
                    // Registering on every pass moves the listener to whatever observable the
                    // current view model returns. Passing null drops the previous listener.
                    updateRegistration(0, vmBottomTextIsSingleLine);


                    // With no view model or no observable, single-line mode falls back to false
                    // and the text to null.
                    if (vmBottomTextIsSingleLine != null) {
                        // read vm.bottomTextIsSingleLine.get()
                        vmBottomTextIsSingleLineGet = vmBottomTextIsSingleLine.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Vm != null) {
                        // read vm.bottomText
                        vmBottomText = Vm.getBottomText();
                    }
                    updateRegistration(1, vmBottomText);


                    if (vmBottomText != null) {
                        // read vm.bottomText.get()
                        vmBottomTextGet = vmBottomText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.bottomText.setSingleLine(vmBottomTextIsSingleLineGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.bottomText, vmBottomTextGet);
        }
    }
}
