/*
 * Keeps one TextView in step with a SlideFragment's observable title. setVm stores the fragment
 * and sets bit 0x2, a title change sets 0x1, and invalidateAll sets 0x4. Whichever bit is set,
 * executeBindings re-reads the title, re-registers on it and writes it into the view.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.slider.slide.SlideFragment;

import to.fire.mobile.sdk.base.binding.ObservableString;

@SuppressWarnings("unchecked")
public class TextItemBindingImpl extends TextItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long dirtyFlags = -1L;

    public TextItemBindingImpl(final DataBindingComponent bindingComponent,
            final View view) {
        // Two slots: 0 is the root and 1 the title. There are no includes or id-only views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2,
            sIncludes, sViewsWithIds));
    }
    public TextItemBindingImpl(final DataBindingComponent bindingComponent, final View view,
            final Object[] bindingsa) {
        // One observable slot, slot 0, which holds vm.title.
        super(bindingComponent, view, 1
            , (ConstraintLayout) bindingsa[0]
            , (TextView) bindingsa[1]
            );
        // views
        this.root.setTag(null);
        this.title.setTag(null);

        setRootTag(view);
        invalidateAll();

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 0x4, inside the 0x7 mask, so a full refresh re-reads and rewrites the
            // title.
            this.dirtyFlags = 4;
        }
        // rebind if needed
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((ObservableString) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setVm((SlideFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }public final boolean onChangeVmTitle(ObservableString vmTitle, int fieldId) {
        // Only field id 0 sets the bit and returns true. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setVm(SlideFragment Vm) {
        this.vm = Vm;
        synchronized(this) {
                        this.dirtyFlags |= 2;
            }
        // Uses id 10, the same id setVariable accepts for this variable.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SlideFragment vm = this.vm;
        ObservableString vmTitle = null;
        String vmTitleGet = null;

        // 0x7 covers all three bits, so every trigger takes this path. Example: setVm(null) leaves
        // vmTitle null, removes the slot 0 listener and writes null text into the view.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Registering the current title in slot 0 makes a later change to it reach
                    // onChangeVmTitle through onFieldChange.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
