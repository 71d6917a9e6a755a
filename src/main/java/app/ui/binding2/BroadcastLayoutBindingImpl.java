/*
 * Binds a broadcast screen layout made of included child bindings and plain views located by id.
 * The only variable is the online view model. From it the code reads a loading observable, which
 * goes to the progress cover include, and a comment field view model, which goes to one child
 * while the view model itself goes to another. Five local fields are watched: the loading
 * observable and four child bindings, each owning a dirty bit. After its own writes,
 * executeBindings always runs pending bindings on all five children.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.briletix.ui.BrileTixBinding;
import app.commentfield.databinding.CommentFieldBinding;
import app.ui.binding.ProgressBaseBinding;

import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;
import to.fire.mobile.sdk.base.binding.ObservableBool;
import to.fire.mobile.sdk.commentfield.CommentFieldVm;

public class BroadcastLayoutBindingImpl extends BroadcastLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Thirteen binding slots: index 0 (the root) receives four includes at slots 2, 4, 5 and
        // 6, and index 1 receives one include at slot 3. VIEW_IDS puts six plain views at slots 7
        // to 12. Changing a slot here means updating the matching bindings[] cast in the
        // constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0, new String[]{"item_broadcast_online_content", "comment_component", "view_broadcast_online_fullscreen", "partial_progress_bar_cover"}, new int[]{2, 4, 5, 6}, new int[]{R.layout.item_broadcast_online_content, R.layout.comment_component, R.layout.view_broadcast_online_fullscreen, R.layout.partial_progress_bar_cover});
        INCLUDES.setIncludes(1, new String[]{"partial_broadcast_type_switcher"}, new int[]{3}, new int[]{R.layout.partial_broadcast_type_switcher});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.divider, 7);
        VIEW_IDS.put(R.id.list, 8);
        VIEW_IDS.put(R.id.content_bottom_anchor, 9);
        VIEW_IDS.put(R.id.toolbar, 10);
        VIEW_IDS.put(R.id.emojiAnimationContainer, 11);
        VIEW_IDS.put(R.id.focusable_overlay, 12);
    }
    public final ProgressBaseBinding mboundView1;
    /**
     * Dirty bits: 0x1 loading observable, 0x2 to 0x10 the four child bindings, 0x20 view model,
     * 0x40 everything. They are accessed under the instance lock.
     */
    public long dirtyFlags;
    public BroadcastLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }
    public BroadcastLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
                , (CommentFieldBinding) bindings[4]
                , (BaseInfoBinding) bindings[2]
                , (FrameLayout) bindings[9]
                , (View) bindings[7]
                , (AbsoluteLayout) bindings[11]
                , (View) bindings[12]
                , (BroadcastVideoBindingBase) bindings[5]
                , (RecyclerView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (BrileTixBinding) bindings[3]
                , (FrameLayout) bindings[1]
                , (Toolbar) bindings[10]
        );
        this.dirtyFlags = -1L;

        // Attaches each child to this binding so that the child's rebind requests are routed
        // through it.
        setContainedBinding(switcherView);
        setContainedBinding(onlineBinding);
        setContainedBinding(fireButton);
        // The progress cover include at slot 6 is held here as mboundView1 and receives the
        // loading flag.
        this.mboundView1 = (ProgressBaseBinding) bindings[6];
        setContainedBinding(mboundView1);
        this.wrapperLayout.setTag(null);
        setContainedBinding(typeSwitcher);
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports pending work if this binding or any of its five children has stale bits. Its own
     * flags are checked under the lock, the children's outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (onlineBinding.hasPendingBindings()) {
            return true;
        }
        if (typeSwitcher.hasPendingBindings()) {
            return true;
        }
        if (switcherView.hasPendingBindings()) {
            return true;
        }
        if (fireButton.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Marks everything stale here and in every child before scheduling a single rebind.
        synchronized (this) {
            dirtyFlags = 64;
        }
        onlineBinding.invalidateAll();
        typeSwitcher.invalidateAll();
        switcherView.invalidateAll();
        fireButton.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 is the loading observable registered in executeBindings,
        // and 1 to 4 go to the handlers for the child binding types. Unknown ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableBool) object, fieldId);
            case 1 :
                return onTypeSwitcherChanged((BaseInfoBinding) object, fieldId);
            case 2 :
                return onVideoViewChanged((BroadcastVideoBindingBase) object, fieldId);
            case 3 :
                return onCommentFieldChanged((CommentFieldBinding) object, fieldId);
            case 4 :
                return onBrileTixChanged((BrileTixBinding) object, fieldId);
        }
        return false;
    }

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
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Each handler below reacts only to fieldId 0, setting its own bit and returning true so a
     * rebind is scheduled. Any other fieldId leaves the flags untouched and returns false.
     */
    public final boolean onCommentFieldChanged(CommentFieldBinding PropertyChangeNotifier, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTypeSwitcherChanged(BaseInfoBinding PropertyChangeNotifier, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoViewChanged(BroadcastVideoBindingBase PropertyChangeNotifier, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBrileTixChanged(BrileTixBinding PropertyChangeNotifier, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(ObservableBool ObservableBool, int fieldId) {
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
        // The flags are taken and cleared atomically, so updates that arrive during the pass
        // schedule a new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean contentContainerVisibilityViewModelLoadingBoolean = false;
        BroadcastOnlineVm viewModel = this.viewModel;
        CommentFieldVm commentFieldVm = null;
        // 0x01: loading observable, 0x20: view model, 0x40: invalidateAll
        if ((dirtyFlags & 0x61L) != 0) {
                // With a null view model or a null observable, the loading value falls back to
                // false.
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Replaces the observable watched as local field 0, so the current view model's
                // loading state is followed rather than the previous one's.
                updateRegistration(0, viewModelLoading);


                contentContainerVisibilityViewModelLoadingBoolean = (viewModelLoading != null) ? viewModelLoading.get() : false;

            // The comment field model is fetched only when the view model changed or everything is
            // stale, not when only the loading flag toggles.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    commentFieldVm = viewModel.getCommentFieldVm();
                }
            }
        }
        // Example: setViewModel sets 0x20, and 0x20 & 0x60 is nonzero, so both children get new
        // models and the 0x61 block below also pushes the loading flag. A loading toggle alone
        // sets 0x1 and reaches only the progress cover.
        if ((dirtyFlags & 0x60L) != 0) {

                this.switcherView.setVm(commentFieldVm);
                this.fireButton.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                this.mboundView1.setLoading((contentContainerVisibilityViewModelLoadingBoolean));
        }
        // Children run after this binding's own writes, so values just set on them are applied in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.onlineBinding);
        ViewDataBinding.executeBindingsOn(this.typeSwitcher);
        ViewDataBinding.executeBindingsOn(this.switcherView);
        ViewDataBinding.executeBindingsOn(this.fireButton);
        ViewDataBinding.executeBindingsOn(mboundView1);
    }
}
