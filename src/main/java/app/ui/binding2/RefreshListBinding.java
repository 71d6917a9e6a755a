/*
 * Binds a pull-to-refresh list screen to a FeedFragment. Five of the fragment's observables drive
 * the refresh spinner, the progress cover include, and the text include's primary text, secondary
 * text and visibility. The swipe layout gets a listener built around this binding, and its
 * onListItemClick asks the fragment's presenter to reload the feed. mDirtyFlags has one bit per
 * observable slot plus bits for a new fragment and a full rebind; executeBindings applies them and
 * then runs both included bindings.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProgressBaseBinding;
import app.ui.binding.TextBaseBinding;
import app.ui.main.event.click.BindingListClickListener;
import app.feature.feed.mvp.FeedFragment;
import app.feature.feed.mvp.FeedPresenter;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;
import to.fire.mobile.sdk.base.binding.ObservableBool;
import to.fire.mobile.sdk.base.binding.ObservableString;

public class RefreshListBinding extends RefreshListBaseBinding implements BindingListClickListener.ListItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the frame layout in slot 2 includes the text gap layout (slot 3) and the
        // progress cover (slot 4); the list has only an id and lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2,
                new String[]{"partial_text_gap", "partial_progress_bar_cover"},
                new int[]{3, 4},
                new int[]{R.layout.partial_text_gap, R.layout.partial_progress_bar_cover});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 5);
    }

    // views
    public final ConstraintLayout rootLayout;

    public final FrameLayout frameLayout;

    /**
     * Text gap include from slot 3; it receives the subtitle, the gap text and the content
     * visibility.
     */
    public final TextBaseBinding contentBinding;

    /**
     * Progress cover include from slot 4; its loading follows getProgressVisible.
     */
    public final ProgressBaseBinding gapBinding;

    // listeners
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    // property flags
    public long mDirtyFlags = -1L;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five observables registered in executeBindings; the list and
        // the swipe layout come from slots 5 and 1.
        super(bindingComponent, root, 5,
                (RecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        frameLayout = (FrameLayout) bindings[2];
        frameLayout.setTag(null);

        contentBinding = (TextBaseBinding) bindings[3];
        setContainedBinding(contentBinding);
        gapBinding = (ProgressBaseBinding) bindings[4];
        setContainedBinding(gapBinding);
        swipeRefresh.setTag(null);

        setRootTag(root);

        // The listener gets id 1, but onListItemClick does not look at it.
        refreshListener = new BindingListClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in either include also counts, since executeBindings runs both.
        if (contentBinding.hasPendingBindings()) return true;
        if (gapBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0x1 to 0x10 are the five observable slots, 0x20 marks a new fragment, and 0x40
            // is a full rebind that also sets the refresh listener; 0x40 appears in every mask in
            // executeBindings.
            mDirtyFlags = 64L;
        }
        contentBinding.invalidateAll();
        gapBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow updateRegistration in executeBindings: 0 progress visible, 1
        // subtitle, 2 loading, 3 content visible, 4 gap text; each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0:
                return onChangeRefreshing((ObservableBool) object, fieldId);

            case 1:
                return onChangeTitleText((ObservableString) object, fieldId);

            case 2:
                return onChangeLoadingVisible((ObservableBool) object, fieldId);

            case 3:
                return onChangeProgressVisible((ObservableBool) object, fieldId);

            case 4:
                return onChangeLabelText((ObservableString) object, fieldId);
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;

        // Only variable id 10 is handled, and it goes to setCommentItem; any other id returns
        // false.
        if (10 == variableId) {
            setCommentItem((FeedFragment) variable);

        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setCommentItem(FeedFragment fragment) {
        this.commentItem = fragment;
        synchronized (this) {
            // Bit 0x20 is in every observable mask, so all five observables are re-read and
            // re-registered on the new fragment.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Field 0: fragment.getProgressVisible()
     * Field 1: fragment.getSubtitle()
     * Field 2: fragment.loading
     * Field 3: fragment.getContentVisible()
     * Field 4: fragment.getGapText()
     */
    @Override
    public void executeBindings() {

        long dirtyFlags;
        // Snapshotting and clearing under the lock keeps changes made during the pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        FeedFragment fragment = commentItem;

        boolean isProgressVisible = false;
        boolean isLoading = false;
        boolean isContentVisible = false;

        String subtitle = null;
        String gapText = null;

        // 0x7f covers all seven bits, so this test is true for any pending change.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask is 0x60 plus one slot bit. For example, a gap text change sets 0x10; only
            // 0x70 matches it, so only the secondary text is re-read and set.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean progressVisible =
                        (fragment != null) ? fragment.getProgressVisible() : null;

                updateRegistration(0, progressVisible);
                // A null fragment or a null observable binds false.
                isProgressVisible = (progressVisible != null) && progressVisible.get();
            }

            if ((dirtyFlags & 0x62L) != 0) {
                ObservableString subtitleString =
                        (fragment != null) ? fragment.getSubtitle() : null;

                updateRegistration(1, subtitleString);
                subtitle = (subtitleString != null) ? subtitleString.get() : null;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean isLoadingFragment =
                        (fragment != null) ? fragment.loading : null;

                updateRegistration(2, isLoadingFragment);
                isLoading = (isLoadingFragment != null) && isLoadingFragment.get();
            }

            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean isContentBindingVisible =
                        (fragment != null) ? fragment.getContentVisible() : null;

                updateRegistration(3, isContentBindingVisible);
                isContentVisible = (isContentBindingVisible != null) && isContentBindingVisible.get();
            }

            if ((dirtyFlags & 0x70L) != 0) {
                ObservableString gapTextAsString =
                        (fragment != null) ? fragment.getGapText() : null;

                updateRegistration(4, gapTextAsString);
                gapText = (gapTextAsString != null) ? gapTextAsString.get() : null;
            }
        }

        // The include setters run before executeBindingsOn at the end, so the new values reach the
        // views in this same pass.
        if ((dirtyFlags & 0x70L) != 0) {
            contentBinding.setSecondaryText(gapText);
        }

        if ((dirtyFlags & 0x62L) != 0) {
            contentBinding.setPrimaryText(subtitle);
        }

        if ((dirtyFlags & 0x68L) != 0) {
            contentBinding.setRootVisible(isContentVisible);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            gapBinding.setLoading(isProgressVisible);
        }

        // The listener is set only on a full rebind; onListItemClick reads commentItem at call
        // time, so a new fragment needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // The spinner follows fragment.loading, which is slot 2.
            this.swipeRefresh.setRefreshing(isLoading);
        }

        // This runs each include's pending bindings, including those just marked by the setters
        // above.
        ViewDataBinding.executeBindingsOn(contentBinding);
        ViewDataBinding.executeBindingsOn(gapBinding);
    }

    /**
     * Handler for slot 4: fieldId 0 means the whole value changed and marks 0x10, the gap text
     * branch; other fieldIds are ignored.
     */
    public final boolean onChangeLabelText(ObservableString observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 1: it marks 0x2 for the subtitle branch.
     */
    public final boolean onChangeTitleText(ObservableString observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 3: it marks 0x8 for the content visibility branch.
     */
    public final boolean onChangeProgressVisible(ObservableBool observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 2: it marks 0x4 for the refreshing branch.
     */
    public final boolean onChangeLoadingVisible(ObservableBool observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 0: it marks 0x1 for the progress cover branch.
     */
    public final boolean onChangeRefreshing(ObservableBool observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onListItemClick(int position) {
        // The fragment is read at call time; with no fragment or no presenter the call does
        // nothing, and otherwise the presenter reloads the feed.
        FeedFragment f = this.commentItem;
        boolean a = f != null;
        if (a) {
            FeedPresenter p = f.getPresenter();
            boolean b = p != null;
            if (b) {
                p.reloadFeed();
            }
        }
    }
}
