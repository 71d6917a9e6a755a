/*
 * Binds a layout of eight text rows and an included toolbar that takes no outside data, since
 * setVm does nothing. The inflated views are mapped into a twelve-slot array, and each row is kept
 * in a field. When bit 0x4 is set, executeBindings gives every row the same marker drawable. The
 * dirtyFlags bit set carries the pending work: invalidateAll sets it, and executeBindings copies
 * it out, clears it and acts on the copy. Every pass ends by calling executeBindingsOn for the
 * toolbar.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.aboutapp.AboutAppVm;

import app.animation.ViewTintUtils;

import to.fire.mobile.R;

@SuppressWarnings("unchecked")
public class AboutAppBindingImpl extends AboutAppBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included under the view at index 0 and lands in slot 9 of the
        // twelve-slot bindings array, where mapBindings places its ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take the last slots, 10 and 11. The array
        // therefore holds the root at 0, the text rows at 1 to 8, the toolbar at 9, and these two
        // views.
        sViewsWithIds.put(R.id.gradient_substrate, 10);
        sViewsWithIds.put(R.id.yandex_speechkit_banner, 11);
    }
    // views
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 4. It
     * is only read or written inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public AboutAppBindingImpl(final DataBindingComponent bindingComponent,
            final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12,
            sIncludes, sViewsWithIds));
    }
    public AboutAppBindingImpl(final DataBindingComponent bindingComponent, final View view,
            final Object[] bindingsa) {
        // A localFieldCount of 1 reserves observable slot 0, which onFieldChange routes to
        // onChangeToolbar.
        super(bindingComponent, view, 1
            , (ToolbarBinding) bindingsa[9]
            , (View) bindingsa[10]
            , (ConstraintLayout) bindingsa[0]
            , (TextView) bindingsa[11]
            );
        // bind to include
        setContainedBinding(this.toolbar);

        // Each row's tag is cleared right after capture, so the binding marker that mapBindings
        // used to find the view does not stay on it.
        this.mboundView1 = (TextView) bindingsa[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindingsa[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindingsa[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindingsa[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindingsa[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindingsa[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindingsa[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindingsa[8];
        this.mboundView8.setTag(null);
        this.root.setTag(null);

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
        if ( this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because 0x4 is the only bit executeBindings tests.
            // A full refresh therefore means reapplying the drawables. The toolbar is invalidated
            // on its own.
            this.dirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        // rebind if needed
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setVm((AboutAppVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }public final boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a bit set by a change after this
        // point is kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: right after construction dirtyFlags is 4, so 4 & 0x4 is nonzero and all eight
        // rows get the marker. A later toolbar change leaves only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewTintUtils.setLeftDrawable(this.mboundView1, ViewDataBinding.getDrawableFromResource(this.mboundView1, R.drawable.about_app_marker), 0);
            ViewTintUtils.setLeftDrawable(this.mboundView2, ViewDataBinding.getDrawableFromResource(this.mboundView2, R.drawable.about_app_marker), 0);
            ViewTintUtils.setLeftDrawable(this.mboundView3, ViewDataBinding.getDrawableFromResource(this.mboundView3, R.drawable.about_app_marker), 0);
            ViewTintUtils.setLeftDrawable(this.mboundView4, ViewDataBinding.getDrawableFromResource(this.mboundView4, R.drawable.about_app_marker), 0);
            ViewTintUtils.setLeftDrawable(this.mboundView5, ViewDataBinding.getDrawableFromResource(this.mboundView5, R.drawable.about_app_marker), 0);
            ViewTintUtils.setLeftDrawable(this.mboundView6, ViewDataBinding.getDrawableFromResource(this.mboundView6, R.drawable.about_app_marker), 0);
            ViewTintUtils.setLeftDrawable(this.mboundView7, ViewDataBinding.getDrawableFromResource(this.mboundView7, R.drawable.about_app_marker), 0);
            ViewTintUtils.setLeftDrawable(this.mboundView8, ViewDataBinding.getDrawableFromResource(this.mboundView8, R.drawable.about_app_marker), 0);
        }
        // Runs whatever this binding's flags hold, so the toolbar handles its own pending state.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    // The view model is not used by this layout.
    @Override
    public void setVm(AboutAppVm Vm) {}
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
