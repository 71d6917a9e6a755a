/*
 * Binds a video layout's overlay visibility to the online view model: the root layout is shown or
 * hidden from the model's overlayVisible observable. The observable is registered as local field
 * 0, so its changes mark bit 0x1 through onOverlayVisibleChanged. A new model marks 0x2, and
 * invalidateAll sets 0x4. Any of the three bits triggers the same work: re-read the observable,
 * re-register it and apply the visibility.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewTintUtils;

import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;
import to.fire.mobile.sdk.base.binding.ObservableBool;

public class BroadcastVideoBinding extends BroadcastVideoBindingBase  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        // Slot 0 is the root, and VIEW_IDS places the wrapper, overlay, button, duration, quality
        // and cancel views at slots 1 to 6. These must match the bindings[] casts in the
        // constructor, so the two lists change together.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.video_view_wrapper, 1);
        VIEW_IDS.put(R.id.overlay, 2);
        VIEW_IDS.put(R.id.fire_btn, 3);
        VIEW_IDS.put(R.id.duration, 4);
        VIEW_IDS.put(R.id.quality_selector, 5);
        VIEW_IDS.put(R.id.fullscreen_cancel, 6);
    }
    public long dirtyFlags;
    public BroadcastVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    public BroadcastVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves id 0 for the overlay observable. Arguments follow
        // the base order: duration, button, cancel, overlay, quality, root, wrapper.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (View) bindings[2]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[1]
        );
        // Starts as all ones; invalidateAll below narrows it to 0x4.
        this.dirtyFlags = -1L;

        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOverlayVisibleChanged((ObservableBool) object, fieldId);
        }
        return false;
    }

    /**
     * Only variable id 10 (the view model) is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((BroadcastOnlineVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(BroadcastOnlineVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Reacts only to fieldId 0, setting 0x1 and returning true so a rebind is scheduled.
     */
    public final boolean onOverlayVisibleChanged(ObservableBool ObservableBool, int fieldId) {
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
        long dirtyFlags = 0;
        boolean rootLayoutViewModelOverlayVisibleBoolean = false;
        // The flags are taken and cleared in one locked step.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BroadcastOnlineVm viewModel = this.mViewModel;
        // The mask 0x7 covers all three bits, so any stale bit re-reads the observable. Example:
        // setViewModel(null) sets 0x2, the observable stays null, the id 0 registration is
        // replaced with null, and the root receives false.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableBoolean viewModelOverlayVisible = null;
                if (viewModel != null) {
                    viewModelOverlayVisible = viewModel.getOverlayVisible();
                }
                updateRegistration(0, viewModelOverlayVisible);


                rootLayoutViewModelOverlayVisibleBoolean = (viewModelOverlayVisible != null) ? viewModelOverlayVisible.get() : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                ViewTintUtils.setVisible(this.rootLayout, (rootLayoutViewModelOverlayVisibleBoolean));
        }
    }
}
