/*
 * Concrete row binding that shows a CommentItem2 and watches three boolean states of that item.
 * setItem and changes in the watched states set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the states whose
 * bits are set and re-registers listeners on them. It then applies avatar visibility, avatar image
 * tint, time text and time visibility. Every access to mDirtyFlags is synchronized on the binding.
 */
package app.comments.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.animation.ViewTintUtils;
import app.comments.BR;
import app.comments.item.CommentItem2;
import to.fire.mobile.sdk.base.binding.ObservableBool;
import to.fire.mobile.R;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public final ImageView avatarImage;

    public long mDirtyFlags = -1;

    static {
        // Views found by id use slots 4–7 of the eight-slot array. Slots 0–3 hold the root, the
        // avatar, the avatar image and the time view.
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.comment_container, 5);
        sViewsWithIds.put(R.id.comment, 6);
        sViewsWithIds.put(R.id.commentSettings, 7);
    }

    public ItemCommentBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        8,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    public ItemCommentBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 3 is the number of observable slots, one per watched state. Slot 1 goes to avatar,
        // slot 6 (comment) to the name view, slot 3 to timeView and slot 4 (time) to the last view
        // argument.
        super(
                bindingComponent,
                root,
                3,
                (ImageView) bindings[1],
                (TextView) bindings[6],
                (LinearLayout) bindings[5],
                (ImageButton) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[4]
        );

        // Views taken from slots 0–3 have their tags cleared once mapped.
        this.avatar.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);

        this.timeView.setTag(null);

        setRootTag(root);

        // This replaces the initializer's -1 with 0x10, a bit that every mask in executeBindings
        // includes, so the first pass redraws everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {

        // The local field id is the slot that updateRegistration used: 0 is the truncated state, 1
        // the expanded state and 2 the loading state. An unknown id leaves the flags untouched,
        // and a true result tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeObservable0(
                        (ObservableBool) object,
                        fieldId
                );
            case 1:
                return this.onChangeObservable1(
                        (ObservableBool) object,
                        fieldId
                );
            case 2:
                return this.onChangeObservable2(
                        (ObservableBool) object,
                        fieldId
                );
        }

        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object variable
    ) {
        boolean variableSet = true;
        // Only the item variable is recognised; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem(
                    (CommentItem2) variable
            );
        } else
            variableSet = false;

        return variableSet;
    }

    @Override
    public void setItem(
            CommentItem2 item
    ) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x8 is in all four masks executeBindings tests, so a new item re-reads all three
            // states and the position.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that item changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public final boolean onChangeObservable2(
            ObservableBool observable,
            int fieldId
    ) {

        // Only a change reported for all properties (BR._all) marks bit 0x4 and returns true. Any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    public final boolean onChangeObservable0(
            ObservableBool observable,
            int fieldId
    ) {

        // Same rule for the truncated state, which marks 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    public final boolean onChangeObservable1(
            ObservableBool observable,
            int fieldId
    ) {
        // Same rule for the expanded state, which marks 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    // Dirty bits: 0x1, 0x2, 0x4 for the item's observables, 0x8 for the item, 0x10 for a full rebind.
    @Override
    public void executeBindings() {
        long flags = 0;
        String timeTag = null;
        int timeVisibility = 0;
        boolean nameExpanded = false;
        boolean avatarExpanded = false;
        boolean loading = false;
        int tint = 0;

        synchronized (this) {
            // Flags are copied and cleared in one locked step. A change arriving during this pass
            // therefore sets fresh bits and leads to another pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The item is read once. When it is null, every state reads as false, tint stays 0 and
        // updateRegistration drops the previous listeners.
        final CommentItem2 item = this.mItem;

        final ObservableBoolean observable0;
        final ObservableBoolean observable1;
        final ObservableBoolean observable2;

        // 0x1f covers all five dirty bits, so nothing below runs on a clean pass.
        if ((flags & 0x1fL) != 0) {

            if ((flags & 0x18L) != 0) {
                if (item != null) {
                    // The tint value is the item's position, read only when the item or everything
                    // changed (0x18).
                    tint = item.getPosition();
                }
            }

            if ((flags & 0x19L) != 0) {
                observable0 = (item != null) ? item.getTruncatedState() : null;
                // Registering in slot 0 moves the listener from the previous state object to this
                // one, so its later changes arrive as localFieldId 0.
                this.updateRegistration(0, observable0);
                nameExpanded = (observable0 == null) ? false : observable0.get();
            }

            if (((flags & 0x1aL) != 0)) {
                observable1 = (item != null) ? item.getExpandedState() : null;
                this.updateRegistration(1, observable1);
                avatarExpanded = (observable1 == null) ? false : observable1.get();

                if ((flags & 0x1aL) != 0) {
                    if (avatarExpanded) {
                        flags |= 0x100L;
                    } else {
                        flags |= 0x80L;
                    }
                }

                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a collapsed item hides the
                // avatar but keeps its space. For example, an expanded state of true gives 0 and
                // false gives 4.
                timeVisibility = (avatarExpanded) ? 0 : 4;
            }

            if (((flags & 0x1cL) != 0)) {
                observable2 = (item != null) ? item.getLoadingState() : null;
                this.updateRegistration(2, observable2);
                loading = (observable2 == null) ? false : observable2.get();

                if ((flags & 0x1cL) != 0) {

                    if (loading) {
                        flags |= 0x40L;
                    } else {
                        flags |= 0x20L;
                    }
                }

                // For example, a loading state of true puts the hide string in timeView, and false
                // puts read_more there.
                timeTag = loading
                        ? this.timeView.getResources().getString(R.string.hide)
                        : this.timeView.getResources().getString(R.string.read_more);
            }
        }

        // Each view is written only when one of its inputs is in flags, using the same masks as
        // above. For example, flags 0x4 matches only 0x1c and so updates just the time text.
        if ((flags & 0x1aL) != 0) {
            this.avatar.setVisibility(timeVisibility);
        }
        if ((flags & 0x18L) != 0) {
            ViewTintUtils.setBackgroundTint(this.avatarImage, tint);
        }
        if ((flags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.timeView, timeTag);
        }
        if ((flags & 0x19L) != 0) {
            // Visibility of timeView follows the truncated state through ViewTintUtils.setVisible.
            ViewTintUtils.setVisible(this.timeView, nameExpanded);
        }
    }
}
