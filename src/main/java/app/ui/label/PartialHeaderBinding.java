/*
 * Binds two ints to a header layout: setTitleValue and setCountValue store the value, set a dirty
 * bit and request a rebind, and executeBindings later writes only the parts whose bits are set.
 * Bit 0x1 marks the count, 0x2 the title and 0x4 a full rebind that also reapplies the fixed left
 * drawables and clears the root click listener. dirtyFlags is read and written under the instance
 * lock, and executeBindings takes and clears it in one step.
 */
package app.ui.label;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewTintUtils;
import app.mobile.client.modules.syrolia.BR;
import app.syrolia.DrawableIds;
import app.syrolia.ViewIds;
import to.fire.mobile.R;

import androidx.databinding.DataBindingComponent;

public class PartialHeaderBinding extends HeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the title view id to binding slot 3, which the constructor passes on as the header
        // title view; the other slots are found by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.title, 3);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public PartialHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for 4 binding slots and hands the array to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PartialHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes titleView, slot 3 is passed as the header title view, and slot 2 becomes
        // countView.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the tags from the bound views once they have been looked up.
        titleView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        countView.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass fills every view.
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
            // Sets only the full-rebind bit, which executeBindings treats as needing both texts and the fixed
            // drawables.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object value) {
        boolean b = true;
        // Returns true only for the count and title variables; the value is unboxed, so it must be
        // a non-null Integer.
        if (BR.count == localFieldId) {
            int item = (Integer) value;
            {
                setCountValue(item);
            }
        } else if (BR.title == localFieldId) {
            int item = (Integer) value;
            {
                setTitleValue(item);
            }
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setTitleValue(int titleValue) {
        this.titleValue = titleValue;
        synchronized (this) {
            // Marks only the title bit, so the next pass rewrites the title text but not the
            // count.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        // The view is not touched here; executeBindings later handles all bits gathered since the
        // last pass.
        super.requestRebind();
    }

    @Override
    public void setCountValue(int countValue) {
        this.countValue = countValue;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads both values after taking the flags; a value set after the snapshot still has its
        // bit pending.
        int viewModelCountValue = countValue;
        int viewModelTitleValue = titleValue;

        // 0x6 is the title bit or the full bit, so setTitleValue(3) alone (flags 0x2) updates only
        // the title text.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewTintUtils.setIntText(this.titleView, viewModelTitleValue);
        }
        // Only the full-rebind bit reapplies the fire and person icons and clears the root click
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewTintUtils.setLeftDrawable(this.titleView, getDrawableFromResource(this.titleView, R.drawable.ic_fire), 0);
            this.rootLayout.setOnClickListener(null);
            ViewTintUtils.setLeftDrawable(this.countView, getDrawableFromResource(this.countView, R.drawable.ic_person), 0);
        }
        // 0x5 is the count bit or the full bit.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewTintUtils.setIntText(this.countView, viewModelCountValue);
        }
    }
}
