/*
 * Binds the live broadcast screen to a BroadcastLiveVm through the data binding runtime. The
 * constructor maps the inflated view tree into a twelve-slot array and hands the slots to the base
 * class. It then attaches four included bindings and creates two click listeners. setViewModel,
 * invalidateAll and the on...Changed handlers record changes as bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, updates only the views whose masks
 * match, then lets each included binding run its own pending work. Clicks go back to the view
 * model through onClick.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveVm;

import app.briletix.ui.BrileTixBinding;
import app.commentfield.databinding.CommentFieldBinding;
import fireButton.databinding.FireButtonComponentBinding;
import app.ui.callback.BindingClickListener;
import app.ui.callback.BindingClickListener.BindingClickHandler;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import to.fire.mobile.R;
import to.fire.mobile.sdk.base.binding.ObservableString;
import to.fire.mobile.sdk.commentfield.CommentFieldVm;

public class BroadcastLiveBinding extends BaseBroadcastLiveBinding implements BindingClickHandler  {

    /**
     * Each setIncludes call names a parent slot, the included layout tags, the slots their
     * bindings occupy and the layout resources. Slot 0 hosts the toolbar (5) and the comment
     * component (8), slot 1 the type switcher (6) and slot 4 the fire button component (7).
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        includes.setIncludes(0, new String[] { "toolbar", "comment_component" },
            new int[] { 5, 8 }, 
            new int[] { R.layout.toolbar, R.layout.comment_component });
        includes.setIncludes(1, new String[] {"partial_broadcast_type_switcher"},
            new int[] {6},
            new int[] {R.layout.partial_broadcast_type_switcher});
        includes.setIncludes(4, new String[] {"view_fire_button_component"},
            new int[] {7},
            new int[] {R.layout.view_fire_button_component});
        // Views found by id fill slots 9 to 11, completing the twelve slots passed to mapBindings;
        // a slot here must not collide with an include slot, or the constructor's casts would
        // receive the wrong object.
        sViewsWithIds.put(R.id.animationContainer, 9);
        sViewsWithIds.put(R.id.commentEmojiContainer, 10);
        sViewsWithIds.put(R.id.focusable_overlay, 11);
    }
    // click listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public BroadcastLiveBinding(DataBindingComponent component, View root) {

        // mapBindings walks root once and returns an array indexed by the slot numbers from
        // includes and sViewsWithIds.
        this(component, root, mapBindings(component, root, 12, includes, sViewsWithIds));
    }
    public BroadcastLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 5 is the number of observable local fields, matching cases 0 to 4 in onFieldChange;
        // each index is cast to the type the base constructor expects, so slots and casts must
        // stay in step with the static tables.
        super(bindingComponent, root, 5
            , (android.widget.AbsoluteLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (CommentFieldBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (FireButtonComponentBinding) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (BrileTixBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (ToolbarBinding) bindings[5]
            );
        // Clearing the tags that mapBindings relied on frees them for other uses; the four
        // setContainedBinding calls make the included bindings children of this one so their
        // pending work is tracked here.
        this.mapFrame.setTag(null);
        this.markerImage.setTag(null);
        setContainedBinding(this.mapView);
        this.counterText.setTag(null);
        setContainedBinding(this.chatView);
        this.controlsLayout.setTag(null);
        setContainedBinding(this.statusView);
        this.panelFrame.setTag(null);
        setContainedBinding(this.footerView);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Sets the initial-binding bit and schedules the first rebind, replacing the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        // Own flags are read under the same lock writers use; the included bindings are then asked
        // in turn, so pending child work also reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        if (chatView.hasPendingBindings()) {
            return true;
        }
        if (mapView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Assignment, not OR: 0x40 alone enters every block in executeBindings because
                // each mask tested there (0x61, 0x40, 0x60) contains it.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so a full refresh reaches every included binding.
        footerView.invalidateAll();
        statusView.invalidateAll();
        chatView.invalidateAll();
        mapView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class the change matters and a rebind should follow, while unknown ids return false.
        switch (localFieldId) {
        case 0 :
            return onTitleChanged((ObservableString) object, fieldId);
        case 1 :
            return onSwitcherChanged((CommentFieldBinding) object, fieldId);
        case 2 :
            return onCommentChanged((FireButtonComponentBinding) object, fieldId);
        case 3 :
            return onTypeSwitcherChanged((BrileTixBinding) object, fieldId);
        case 4 :
            return onOverlayChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object _variable) {

        boolean variableSet = true;
        // Only variable id 10, the same id setViewModel passes to notifyPropertyChanged, is
        // accepted; other ids return false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (10 == variableId) {

            setViewModel((BroadcastLiveVm) _variable);
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final BroadcastLiveVm ViewModel) {


        // The reference is written before the flag is raised so the rebind below reads the new
        // view model; bit 0x20 makes executeBindings reread both the title and the comment field
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();

    }
    public final boolean onSwitcherChanged(final CommentFieldBinding localData, final int fieldId) {


        // Only fieldId 0 marks the binding dirty; any other id is reported as not handled.
        switch (fieldId) {
            case 0 : {

                synchronized(this) {
                    // Bits 0x2 to 0x10 are not tested by any block in executeBindings, so they
                    // only make hasPendingBindings return true and lead to a pass that runs the
                    // included bindings.
                    mDirtyFlags |= 0x2L;
                        }
                return true;
            }
        }
        return false;

    }
    public final boolean onCommentChanged(final FireButtonComponentBinding localData, final int fieldId) {


        switch (fieldId) {
            case 0 : {

                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                        }
                return true;
            }
        }
        return false;

    }
    public final boolean onTypeSwitcherChanged(final BrileTixBinding localData, final int fieldId) {


        switch (fieldId) {
            case 0 : {

                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                        }
                return true;
            }
        }
        return false;

    }
    public final boolean onOverlayChanged(final ToolbarBinding localData, final int fieldId) {


        switch (fieldId) {
            case 0 : {

                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                        }
                return true;
            }
        }
        return false;

    }
    public final boolean onTitleChanged(final ObservableString localData, final int fieldId) {


        switch (fieldId) {
            case 0 : {

                // Bit 0x1 is the title bit; executeBindings sees it through mask 0x61 and rereads
                // the title without touching mapView.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                        }
                return true;
            }
        }
        return false;

    }

    @Override
    public final void onClick(final int __id, final android.view.View callbackArg_0) {

        // Id 1 belongs to controlsLayout's listener and id 2 to markerImage's; any other id does
        // nothing.
        if (__id == 1) {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            final BroadcastLiveVm viewModel = mViewModel;


            // mViewModel is read once into a local, so the null check and the call use the same
            // object even if setViewModel runs meanwhile; with no view model the click is ignored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.refreshScreen()
                viewModel.refreshScreen();


            }
        }
        else if (__id == 2) {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel
            final BroadcastLiveVm viewModel1 = mViewModel;


            viewModelJavaLangObjectNull1 = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull1) {
                // viewModel.leaveScreen()
                viewModel1.leaveScreen();


            }
        }
    }
    @Override
    public void executeBindings() {

        // Flags are copied and zeroed in one locked step, so changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelTitle
        ObservableString viewModelTitle = null;
        // viewModelTitleGet
        java.lang.String viewModelTitleGet = null;
        // viewModel
        final BroadcastLiveVm viewModel = mViewModel;
        // viewModel.commentFieldVm
        CommentFieldVm viewModelCommentFieldVm = null;

        // Mask 0x61 covers the title, the view model and the initial binding. Example: an
        // ObservableString update sets only 0x1, so 0x1 & 0x61 is non-zero and the title is
        // reread, while 0x1 & 0x60 is zero and getCommentFieldVm is skipped.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Runs even when viewModelTitle is null, so the listener moves to the current
                // title object or is dropped when there is none; changes report back as local
                // field 0.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
                // Narrows to the view model and initial bits, since the comment field view model
                // is not observed and only changes along with the view model.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.commentFieldVm
                    viewModelCommentFieldVm = viewModel.getCommentFieldVm();
                }
        }
        // Listeners are set only on the initial pass; they read mViewModel at click time, so a
        // later view model needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.markerImage.setOnClickListener(mCallback2);
            this.controlsLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A missing view model passes null here.
            this.mapView.setVm(viewModelCommentFieldVm);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null title or missing view model sets null text.
            TextViewBindingAdapter.setText(this.counterText, viewModelTitleGet);
        }
        // Included bindings run after this binding's own views, each doing only its pending work.
        executeBindingsOn(footerView);
        executeBindingsOn(statusView);
        executeBindingsOn(chatView);
        executeBindingsOn(mapView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): comment field binding
        flag 2 (0x4L): fire button binding
        flag 3 (0x8L): type switcher binding
        flag 4 (0x10L): toolbar binding
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
    flag mapping end*/
}
