/*
 * Maps a root ConstraintLayout and four views found by id, passes them to the base class and
 * requests one rebind, but binds no data to them. executeBindings only clears mDirtyFlags, and no
 * observable fields are registered. After the first pass hasPendingBindings therefore stays false
 * until invalidateAll runs again.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;

public class BroadcastOnlineBinding2 extends BaseInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four ids take slots 1 to 4 and the root takes slot 0, for the five slots passed to
        // mapBindings; includes is null, so no included layouts are expected.
        sViewsWithIds.put(R.id.video_view_wrapper, 1);
        sViewsWithIds.put(R.id.duration, 2);
        sViewsWithIds.put(R.id.quality_selector, 3);
        sViewsWithIds.put(R.id.fullscreen_enter, 4);
    }

    public BroadcastOnlineBinding2(DataBindingComponent component, View root) {

        this(component, root, mapBindings(component, root, 5, includes, sViewsWithIds));
    }
    public BroadcastOnlineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // localFieldCount is 0 because no observable fields are registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.cardLayout.setTag(null);

        setRootTag(root);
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
        // Id 10 is reported as handled and passed on to setViewModel; other ids return false.
        if (10 == variableId) {

            setViewModel((BroadcastOnlineVm) _variable);
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final BroadcastOnlineVm ViewModel) {
    }
    @Override
    public void executeBindings() {

        // Clearing the flags is the whole bind step, so the only visible effect of invalidateAll
        // is a pass that ends hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
