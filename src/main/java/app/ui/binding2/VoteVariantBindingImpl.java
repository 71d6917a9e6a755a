/*
 * Binds a VoteVariantHandler to one vote option: the handler's selected observable drives the
 * selected state of iconView, and a click on iconView calls handler.onClick. Changes flow through
 * mDirtyFlags: setHandler sets 0x2, a change of the selected observable sets 0x1, and
 * invalidateAll sets 0x4. executeBindings snapshots and clears these bits, re-registers on the
 * current selected observable and updates only what the bits call for. iconView and handler are
 * inherited fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.facebook.R;

import app.ui.callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;

public class VoteVariantBindingImpl extends VoteVariantBinding implements BindingClickListener.BindingClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids fill slots 1 to 3; slot 0 is the only slot found by layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(to.fire.mobile.R.id.emoji, 2);
        sViewsWithIds.put(to.fire.mobile.R.id.answer, 3);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback;

    public VoteVariantBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VoteVariantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for handler.selected.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls within the 0x7 mask as well as the 0x4 test, so the first pass
                // both attaches the click listener and reads the selected state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and it is routed to setHandler; other ids return false.
        if (10 == variableId) {
            setHandler((biz.i20.fire_android.feature.firebutton.vote.VoteDialogVm.VoteVariantHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(biz.i20.fire_android.feature.firebutton.vote.VoteDialogVm.VoteVariantHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read handler.selected and move the slot 0
            // registration to the new handler's observable. The listener is not reattached,
            // because onClick reads this.handler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((to.fire.mobile.sdk.base.binding.ObservableBool) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelected(to.fire.mobile.sdk.base.binding.ObservableBool Selected, int fieldId) {
        // fieldId 0, reported for a change of the whole observable, sets bit 0x1; returning true
        // lets the base class schedule a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int __sourceId, android.view.View __view) {
        // localize variables for thread safety
        // handler != null
        final biz.i20.fire_android.feature.firebutton.vote.VoteDialogVm.VoteVariantHandler handler = this.handler;
        // handler is copied into a local once, so a concurrent setHandler cannot swap it between
        // the null check and the call. With no handler, the click does nothing.
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set during the pass lead
        // to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        biz.i20.fire_android.feature.firebutton.vote.VoteDialogVm.VoteVariantHandler handler = this.handler;
        // handler.selected
        long dirtyFlagsHandler = dirtyFlags & 0x7L;
        // dirtyFlagsHandler is non-zero for any of the three bits. For example, flags 0x1 from the
        // observable give 0x1 & 0x7 = 0x1, so the selected state is re-read while the 0x4 listener
        // step is skipped.
        ObservableBoolean handlerSelected = null;
        boolean handlerSelectedGet = false;
        if (dirtyFlagsHandler != 0) {
            if (handler != null) {
                handlerSelected = handler.getSelected();
            }

                // Registers on the current selected observable in slot 0, replacing the old
                // registration. A null handler passes null, and the registration is dropped.
                updateRegistration(0, handlerSelected);

            // With no handler or no observable, handlerSelectedGet stays false and the icon is
            // shown as not selected.
            if (handlerSelected != null) {
                handlerSelectedGet = handlerSelected.get();
            }
        }
        // Only the first pass or invalidateAll sets bit 0x4, so the listener is attached then
        // rather than on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconView.setOnClickListener(mCallback);
        }
        if (dirtyFlagsHandler != 0) {

            this.iconView.setSelected(handlerSelectedGet);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler.selected
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
