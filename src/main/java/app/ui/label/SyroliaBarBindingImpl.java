/*
 * Binds the bar-only layout with one dirty bit: the constructor looks up the views and calls
 * invalidateAll, which sets 0x2, and executeBindings then tints the scene bar thumb with the label
 * bar progress color.
 */
package app.ui.label;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewTintUtils;
import app.mobile.client.modules.syrolia.BR;
import app.syrolia.ColorResources;
import app.syrolia.ViewIds;
import to.fire.mobile.R;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.sdk.syrolia.SyroliaComponentVm;
import to.fire.mobile.sdk.syrolia.widget.syrolia.FireBar;
import to.fire.mobile.sdk.syrolia.widget.syrolia.labelbar.LabelContainer;
import to.fire.mobile.sdk.syrolia.widget.syrolia.scenebar.SceneBar;

public class SyroliaBarBindingImpl extends SyroliaBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with these ids fill slots 2 and 3; slots 0 and 1, the content layout and scene
        // bar, are found by mapBindings from the layout.
        sViewsWithIds.put(R.id.label_container, 2);
        sViewsWithIds.put(R.id.firebar, 3);
    }

    /**
     * Starts with every bit set until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SyroliaBarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans for 4 slots, matching the highest index used, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SyroliaBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the fire bar, 0 the content layout, 2 the label container and 1 the scene bar;
        // 0 local fields means no observables are tracked.
        super(bindingComponent, root, 0, (FireBar) bindings[3], (ConstraintLayout) bindings[0], (LabelContainer) bindings[2], (SceneBar) bindings[1]);
        this.contentLayout.setTag(null);
        this.sceneBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so field changes are ignored.
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object value) {
        boolean b = true;
        // Reports viewModel as handled; any other variable id returns false.
        if (BR.viewModel == localFieldId) {
            setViewModel((SyroliaComponentVm) value);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable SyroliaComponentVm viewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock so an invalidateAll during the pass sets
            // them again for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewTintUtils.tintThumb(this.sceneBar, getColorFromResource(this.sceneBar, R.color.label_bar_progress));
        }
    }
}
