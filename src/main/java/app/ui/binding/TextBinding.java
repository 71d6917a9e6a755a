/*
 * Fills two text views inside a ConstraintLayout root and controls their visibility. Each setter
 * stores its value, ORs in its dirty bit, notifies under its variable id and requests a rebind;
 * executeBindings snapshots and clears the flags under the lock, then updates only the groups
 * whose own bit or the full-rebind bit is set. A text view is shown only when its text is
 * non-empty, while the root follows the visible variable.
 */
package app.ui.binding;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.BR;
import app.animation.ViewTintUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits are 0x1 for primary text, 0x2 for root visibility, 0x4 for secondary text and 0x8 for
 * a full rebind. Each mask in executeBindings pairs one bit with 0x8; for example, 0x9 covers primary text or a
 * full rebind.
 */
public class TextBinding extends TextBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is given here, unlike ProgressBinding, so no slot is registered through a view id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public TextBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of slots the other constructor reads: 0 for the root, 1 for the primary
        // view, 2 for the secondary view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the base constructor expects the secondary view before
        // the primary one.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.secondaryView.setTag( null);
        this.primaryView.setTag( null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is set, yet every mask in executeBindings includes it, so all three groups are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public void setSecondaryText(String secondaryText) {
        this.mSecondaryText = secondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondaryText);
        super.requestRebind();
    }

    public void setPrimaryText(String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.primaryText);
        super.requestRebind();
    }

    public void setRootVisible(boolean rootVisible) {
        this.mRootVisible = rootVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter called while the views are being updated
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        String str = mPrimaryText;
        boolean rootVisible = mRootVisible;
        String secondaryText = mSecondaryText;

        boolean booleanValue = false;
        boolean viewVisibleCover = false;

        if ((dirtyFlags & 0x9L) != 0) {
            // TextUtils.isEmpty is true for null and for "", so either hides the primary view; for
            // example setPrimaryText("") gives flags 0x1, 0x1 & 0x9 is nonzero, and the view gets
            // empty text and is hidden.
            booleanValue = !TextUtils.isEmpty(str);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            viewVisibleCover = rootVisible;
        }

        boolean secondaryVisible = false;
        if ((dirtyFlags & 0xcL) != 0) {
            secondaryVisible = !TextUtils.isEmpty(secondaryText);
        }

        // Visibility computed above is applied here together with the text, so the two never
        // change in different passes.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.secondaryView, secondaryText);
            ViewTintUtils.setVisible(secondaryView,secondaryVisible);
        }

        if ((dirtyFlags & 0x9L) != 0 ) {
            TextViewBindingAdapter.setText(this.primaryView,str);
            ViewTintUtils.setVisible(primaryView,booleanValue);
        }

        // Example: after only setRootVisible(true) the flags are 0x2; 0x2 & 0x9 and 0x2 & 0xc are
        // zero, so both text views are left alone, while 0x2 & 0xa is nonzero and the root is
        // shown.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewTintUtils.setVisible(rootLayout,viewVisibleCover);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            if (BR.primaryText == variableId) {
                setPrimaryText((String) variable);
            }else if (BR.visible == variableId) {
                // The cast unboxes a Boolean, so passing null or a non-Boolean for the visible id
                // throws.
                setRootVisible((boolean) variable);
            }else if (BR.secondaryText == variableId) {
                setSecondaryText((String) variable);
            }else {
                variableSet = false;
            }
            return variableSet;
    }
}
