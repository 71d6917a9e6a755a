/*
 * Shows the view model's current index string in the label. Setting a model, invalidating, or a
 * change in the watched ObservableString each sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock, reads the string from the
 * model, re-registers the watch on it and writes it to the label. The constructor maps the
 * layout's views into slots through viewsWithIds and starts with every binding marked dirty.
 */
package fireButton.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import fireButton.BR;
import fireButton.R;

import to.fire.mobile.sdk.base.binding.ObservableString;
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentVm;
import to.fire.mobile.sdk.firebutton.widget.CircleAnimationBackground;
import to.fire.mobile.sdk.firebutton.widget.RippleBackground;

public class FireButtonComponentBindingImpl extends FireButtonComponentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a change in the watched index string, bit 2 a new view model and bit 4 a full
     * invalidation; the initial -1 has every bit set.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // The numbers are slots in the object array that mapBindings fills; label sits at slot 1 and the
        // root at slot 0.
        viewsWithIds.put(R.id.rippleAnimationIdle, 2);
        viewsWithIds.put(R.id.rippleAnimationPush, 3);
        viewsWithIds.put(R.id.rippleAnimationShowEmoji, 4);
        viewsWithIds.put(R.id.button, 5);
        viewsWithIds.put(R.id.fire_amount_container, 6);
        viewsWithIds.put(R.id.disable_btn_overlay, 7);
    }

    public FireButtonComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots are mapped: 0 for the root, 1 for label, and 2 to 7 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    public FireButtonComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The slot indices here must agree with the viewsWithIds table and with the root and label
        // slots; the 1 is the count of observable fields, and that field is field 0 in
        // onFieldChange.
        super(bindingComponent, view, 1, (ImageView) objArr[5], (View) objArr[7], (LinearLayout) objArr[6], (TextView) objArr[1], (RippleBackground) objArr[2], (FrameLayout) objArr[3], (CircleAnimationBackground) objArr[4]);
        this.label.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings writes the label even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldInd) {
        switch (fieldId) {
            case 0:
                // Field 0 is the ObservableString that executeBindings registers through
                // updateRegistration(0, ...).
                return onChangeCurrentIndex((ObservableString) object, fieldInd);
            default:
                return false;
        }
    }

    public final boolean onChangeCurrentIndex(ObservableString observableString, int fieldInd) {
        // Only a whole-object change, BR._all, marks the string dirty; any other property id
        // returns false.
        if (fieldInd == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId != BR.viewModel) {
            variableSet = false;
        } else {
            setViewModel((FireButtonComponentVm) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FireButtonComponentVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableString currentIndex;
        String text = null;
        // The flags are read and cleared under the lock, so a change that arrives during executeBindings keeps
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FireButtonComponentVm vm = this.viewModel;
        // Mask 7 covers all three flag bits, so for example flags 2 after setViewModel, or 1 after
        // the string changes, both lead to re-reading the string.
        if ((dirtyFlags & 7) != 0) {
            if (vm != null) {
                currentIndex = vm.getCurrentIndex();
            } else {
                currentIndex = null;
            }
            // Moves the watch from the previous string to the current one; with no model the watch
            // is dropped.
            updateRegistration(0, currentIndex);
            if (currentIndex != null) {
                text = currentIndex.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // text stays null when there is no model or no index string, and the label is then
            // given null.
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
}
