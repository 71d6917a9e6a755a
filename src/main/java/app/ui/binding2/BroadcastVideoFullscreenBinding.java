/*
 * Binds the fullscreen video layout's overlay visibility to the online view model, using the same
 * flags as the other video binding: 0x1 overlay observable changed, 0x2 new model, 0x4 everything.
 * Any set bit re-reads the model's overlayVisible observable, re-registers it as local field 0 and
 * shows or hides the root layout. This layout orders its views differently, so the slot map and
 * the constructor casts differ from the other subclass.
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

public class BroadcastVideoFullscreenBinding extends BroadcastVideoBindingBase  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        // Here the cancel view is slot 5 and the quality selector slot 6, the reverse of the other
        // video layout. The constructor casts bindings[5] and bindings[6] to match.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.video_view_wrapper, 1);
        VIEW_IDS.put(R.id.overlay, 2);
        VIEW_IDS.put(R.id.fire_btn, 3);
        VIEW_IDS.put(R.id.duration, 4);
        VIEW_IDS.put(R.id.fullscreen_cancel, 5);
        VIEW_IDS.put(R.id.quality_selector, 6);
    }
    public long dirtyFlags;
    public BroadcastVideoFullscreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    public BroadcastVideoFullscreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to the cancel parameter and slot 6 to the quality parameter, mirroring
        // VIEW_IDS above.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (View) bindings[2]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[1]
        );
        // All ones until invalidateAll narrows it to 0x4 at the end of the constructor.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 10; any other id is reported as not set.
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
     * Reacts to fieldId 0 only, marking 0x1 and returning true so a rebind is scheduled.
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
        // Locked swap: bits set while this pass runs are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BroadcastOnlineVm viewModel = this.mViewModel;
        // Every stale bit leads here. Example: overlayVisible flips to true,
        // onOverlayVisibleChanged sets 0x1, and this pass reads true and shows the root. With no
        // model the value falls back to false.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableBoolean viewModelOverlayVisible = null;
                if (viewModel != null) {
                    viewModelOverlayVisible = viewModel.getOverlayVisible();
                }
                // Re-registering replaces the previously watched observable, so a swapped model's
                // flag is the one followed.
                updateRegistration(0, viewModelOverlayVisible);


                rootLayoutViewModelOverlayVisibleBoolean = (viewModelOverlayVisible != null) ? viewModelOverlayVisible.get() : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                ViewTintUtils.setVisible(this.rootLayout, (rootLayoutViewModelOverlayVisibleBoolean));
        }
    }
}
