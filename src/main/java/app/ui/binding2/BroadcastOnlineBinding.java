/*
 * Binds a broadcast info header to a BroadcastOnlineVm. The title text fills titleView and the
 * subtitle text fills subtitleView. An empty subtitle hides subtitleView and removes the expand
 * icon from titleView. Tapping the title asks the presenter to toggle the expanded state. Changes
 * collect as bits in mDirtyFlags and executeBindings applies them, re-registering both observables
 * each time it reads them.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.callback.BindingClickListener;

import app.animation.ViewTintUtils;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;

import to.fire.mobile.R;
import to.fire.mobile.sdk.base.binding.ObservableString;

public class BroadcastOnlineBinding extends BroadcastOnlineBaseBinding implements BindingClickListener.BindingClickHandler {

    /**
     * There are no includes and no id-only views: the three bound views in slots 0 to 2 are found
     * by their binding tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final View.OnClickListener clickListener;

    /**
     * Bit 0x1 reruns the subtitle branch, 0x2 the title branch, 0x4 marks a new view model, and
     * 0x8 is a full rebind that also installs the click listener; the -1 start value is replaced
     * by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public BroadcastOnlineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BroadcastOnlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[2]);

        rootLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);

        setRootTag(root);
        // The listener gets id 1, but onClick does not look at the id.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered to getSubtitleText and slot 1 to getTitleText in executeBindings;
        // their handlers set bits 0x1 and 0x2, which select the subtitle and title branches.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((ObservableString) object, fieldId);

            case 1:
                return onChangeSubtitleText((ObservableString) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 10 is handled, and it is routed to setViewModel; any other id returns
        // false.
        if (10 == variableId) {
            setViewModel((BroadcastOnlineVm) variable);

        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(BroadcastOnlineVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Field 0: viewModel.getSubtitleText()
     * Field 1: viewModel.getTitleText()
     */
    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change during the pass sets new
            // bits for the next pass.
            mDirtyFlags = 0L;
        }

        BroadcastOnlineVm vm = viewModel;
        boolean isTextNotEmpty = false;

        Drawable rightIcon = null;
        String title = null;
        String subtitle = null;

        if ((dirtyFlags & 15L) != 0) {

            // 13 is 0x8|0x4|0x1. For example, a subtitle change alone leaves flags at 0x1, which
            // passes this test but fails the title test because 0x1 & 14 is 0.
            if ((dirtyFlags & 13L) != 0) {
                ObservableString subtitleString = (vm != null) ? vm.getSubtitleText() : null;

                updateRegistration(0, subtitleString);
                subtitle = (subtitleString != null) ? subtitleString.get() : null;
                // TextUtils.isEmpty treats null as empty, so a missing model or observable hides
                // the subtitle.
                boolean empty = TextUtils.isEmpty(subtitle);

                if ((dirtyFlags & 13L) != 0) {
                    dirtyFlags |= empty ? 32 : 16L;
                }

                isTextNotEmpty = !empty;
                // The expand icon is loaded through titleView's resources, and only when there is
                // subtitle text.
                rightIcon = empty ? null : getDrawableFromResource(titleView, R.drawable.act_info_expand_icon);
            }

            if ((dirtyFlags & 14L) != 0) {
                ObservableString titleString = (vm != null) ? vm.getTitleText() : null;
                updateRegistration(1, titleString);
                title = (titleString != null) ? titleString.get() : null;
            }
        }

        // The click listener is set only on a full rebind; it reads viewModel at click time, so a
        // new model needs no new listener.
        if ((dirtyFlags & 8L) != 0) {
            this.titleView.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 14L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }

        if ((dirtyFlags & 13L) != 0) {
            // Icon, subtitle text and visibility are updated in the same branch, so the icon
            // tracks whether a subtitle is present.
            ViewTintUtils.setRightDrawable(titleView, rightIcon, 0);
            TextViewBindingAdapter.setText(subtitleView, subtitle);
            ViewTintUtils.setVisible(subtitleView, isTextNotEmpty);
        }
    }

    /**
     * Handler for slot 0: fieldId 0 means the whole value changed and marks bit 0x1, the subtitle
     * branch.
     */
    public final boolean onChangeTitleText(ObservableString observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 1: it marks bit 0x2, the title branch.
     */
    public final boolean onChangeSubtitleText(ObservableString observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A null model or a null presenter makes the tap do nothing.
        BroadcastOnlineVm vm = viewModel;
        boolean a = vm != null;
        if (a) {
            BroadcastOnlinePresenter p = vm.getPresenter();
            boolean b = p != null;
            if (b) {
                p.toggleExpanded();
            }
        }
    }
}
