/*
 * Binds one row to an ActViewHolder. setHolder stores the holder and sets bit 0x40.
 * executeBindings reads six observables from the holder, registers a listener on each in its own
 * slot, and writes their current values and visibility into the text views. A later change to any
 * of them arrives through onFieldChange, sets that slot's bit, and the next pass re-reads and
 * rewrites only the views tied to that bit. The dirtyFlags word, guarded by this object's lock, is
 * the state shared between those callbacks and the binding pass.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import biz.i20.fire_android.feature.general.item.ActViewHolder;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import app.animation.ViewTintUtils;

import to.fire.mobile.R;
import to.fire.mobile.sdk.base.binding.ObservableBool;
import to.fire.mobile.sdk.base.binding.ObservableInteger;
import to.fire.mobile.sdk.base.binding.ObservableString;

@SuppressWarnings("unchecked")
public class ActItemBindingImpl extends ActItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 7 to 11. Slots 0 to 6 hold the root and the
        // six bound text views, which gives the 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview, 7);
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.menu, 9);
        sViewsWithIds.put(R.id.fire_icon, 10);
        sViewsWithIds.put(R.id.users_icon, 11);
    }
    // views
    public final ConstraintLayout mboundView0;
    public long dirtyFlags = -1L;

    public ActItemBindingImpl(final DataBindingComponent bindingComponent,
            final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12,
            sIncludes, sViewsWithIds));
    }
    public ActItemBindingImpl(final DataBindingComponent bindingComponent, final View view,
            final Object[] bindingsa) {
        // Six observable slots, 0 to 5, are reserved. The argument order decides the fields: slot
        // 3 becomes subtitle, 1 liveMarker, 6 title, 4 count, 7 icon, 8 progressBar, 2 name and 5
        // duration.
        super(bindingComponent, view, 6
            , (TextView) bindingsa[3]
            , (TextView) bindingsa[1]
            , (TextView) bindingsa[6]
            , (ImageView) bindingsa[10]
            , (TextView) bindingsa[4]
            , (ImageView) bindingsa[9]
            , (ImageView) bindingsa[7]
            , (MaterialProgressBar) bindingsa[8]
            , (TextView) bindingsa[2]
            , (TextView) bindingsa[5]
            , (ImageView) bindingsa[11]
            );
        // views
        this.subtitle.setTag(null);
        this.liveMarker.setTag(null);
        this.title.setTag(null);
        this.count.setTag(null);

        // The root ConstraintLayout has no field in the parent class, so it is kept here.
        this.mboundView0 = (ConstraintLayout) bindingsa[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.duration.setTag(null);

        setRootTag(view);
        invalidateAll();

    }
    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so pending work means only a nonzero flag word.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80, which is part of every mask in executeBindings. A full refresh
            // therefore re-reads all six holder values and also reapplies the live marker
            // drawable, the one step gated by 0x80 alone.
            this.dirtyFlags = 128;
        }
        // rebind if needed
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is holder.getTitle() handled by
        // onChangeName, 1 previewUrl, 2 holder.getHeight() handled by onChangeDuration, 3
        // liveVisible, 4 count, and 5 holder.getSubtitle() handled by onChangeTitle. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableString) observable, fieldId);
            case 1 :
                return onChangePreviewUrl((ObservableString) observable, fieldId);
            case 2 :
                return onChangeDuration((ObservableInteger) observable, fieldId);
            case 3 :
                return onChangeLiveVisible((ObservableBool) observable, fieldId);
            case 4 :
                return onChangeCount((ObservableInteger) observable, fieldId);
            case 5 :
                return onChangeTitle((ObservableString) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id setHolder passes to notifyPropertyChanged.
        // Any other id returns false and has no effect.
        if (10 == variableId) {
            setHolder((ActViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }public final boolean onChangePreviewUrl(ObservableString previewUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }public final boolean onChangeDuration(ObservableInteger duration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }public final boolean onChangeLiveVisible(ObservableBool liveVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }public final boolean onChangeCount(ObservableInteger count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }public final boolean onChangeTitle(ObservableString title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }public final boolean onChangeName(ObservableString name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in every per-field mask, so a new holder re-reads all six observables and moves
     * every registration to the new objects. A null holder yields null texts, zero counts and
     * false visibility flags.
     */
    public void setHolder(ActViewHolder holder) {
        this.holder = holder;
        synchronized(this) {
                        this.dirtyFlags |= 64;
            }
        // notifyPropertyChanged reports the holder property to observers of this binding, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals start as null, 0 and false, so a null holder or null observable passes
        // through as an empty value instead of being dereferenced.
        ObservableString holderPreviewUrl = null;
        String holderPreviewUrlGet = null;
        int holderHeightGet = 0;
        ObservableInt holderHeight = null;
        ActViewHolder holder = this.holder;
        boolean holderSubtitleVisible = false;
        boolean holderNameVisible = false;
        ObservableBoolean holderLiveVisible = null;
        boolean holderLiveVisibleGet = false;
        int holderCountGet = 0;
        ObservableString holderSubtitle = null;
        String holderSubtitleGet = null;
        ObservableString holderTitle = null;
        String holderNameGet = null;
        ObservableInt holderCount = null;
        boolean holderPreviewVisible = false;

        // 0xff covers bits 0x1 through 0x80. Each inner mask is one field bit plus 0x40 (holder)
        // and 0x80 (full refresh). Example: a count change sets 0x10, so only the 0xd0 block runs
        // and only the count view is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                        if (holder != null) {
                            // read holder.title
                            holderTitle = holder.getTitle();
                        }
                        // updateRegistration moves slot 0's listener to the current title
                        // observable. Passing null removes the old listener.
                        updateRegistration(0, holderTitle);


                        if (holderTitle != null) {
                            // read holder.title.get()
                            holderNameGet = holderTitle.get();
                        }
                        // read TextUtils.isEmpty(holder.title.get())
                        holderNameVisible = !TextUtils.isEmpty(holderNameGet);
                    }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (holder != null) {
                            // read holder.previewUrl
                            holderPreviewUrl = holder.getPreviewUrl();
                        }
                        updateRegistration(1, holderPreviewUrl);


                        if (holderPreviewUrl != null) {
                            // read holder.previewUrl.get()
                            holderPreviewUrlGet = holderPreviewUrl.get();
                        }
                        // read TextUtils.isEmpty(holder.previewUrl.get())
                        holderPreviewVisible = !TextUtils.isEmpty(holderPreviewUrlGet);
                    }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (holder != null) {
                            // read holder.height
                            holderHeight = holder.getHeight();
                        }
                        updateRegistration(2, holderHeight);


                        if (holderHeight != null) {
                            // read holder.height.get()
                            holderHeightGet = holderHeight.get();
                        }
                    }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (holder != null) {
                            // read holder.liveVisible
                            holderLiveVisible = holder.getLiveVisible();
                        }
                        updateRegistration(3, holderLiveVisible);


                        if (holderLiveVisible != null) {
                            // read holder.liveVisible.get()
                            holderLiveVisibleGet = holderLiveVisible.get();
                        }
                    }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (holder != null) {
                            // read holder.count
                            holderCount = holder.getCount();
                        }
                        updateRegistration(4, holderCount);


                        if (holderCount != null) {
                            // read holder.count.get()
                            holderCountGet = holderCount.get();
                        }
                    }
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (holder != null) {
                            // read holder.subtitle
                            holderSubtitle = holder.getSubtitle();
                        }
                        updateRegistration(5, holderSubtitle);


                        if (holderSubtitle != null) {
                            // read holder.subtitle.get()
                            holderSubtitleGet = holderSubtitle.get();
                        }
                        // read TextUtils.isEmpty(holder.subtitle.get())
                        holderSubtitleVisible = !TextUtils.isEmpty(holderSubtitleGet);
                    }
        }
        // Each write block uses the same mask as its read block, so a view changes only when its
        // source was re-read in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            // The subtitle view shows the preview URL string and is visible only when that string
            // is non-empty.
            TextViewBindingAdapter.setText(this.subtitle, holderPreviewUrlGet);
            ViewTintUtils.setVisible(this.subtitle, holderPreviewVisible);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewTintUtils.setVisible(this.liveMarker, holderLiveVisibleGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the 0x80 bit applies the drawable, so holder and field changes leave it
            // untouched.
            ViewTintUtils.setLeftDrawable(this.liveMarker, ViewDataBinding.getDrawableFromResource(this.liveMarker, R.drawable.live_marker), 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The title view shows holder.getSubtitle() and is visible only when that string is
            // non-empty.
            TextViewBindingAdapter.setText(this.title, holderSubtitleGet);
            ViewTintUtils.setVisible(this.title, holderSubtitleVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewTintUtils.setIntText(this.count, holderCountGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The name view shows holder.getTitle(), with visibility from the flag computed in the
            // 0xc1 read block.
            TextViewBindingAdapter.setText(this.name, holderNameGet);
            ViewTintUtils.setVisible(this.name, holderNameVisible);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The duration view shows the integer from holder.getHeight(), which is 0 when the
            // holder or the observable is null.
            ViewTintUtils.setIntText(this.duration, holderHeightGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): holder.title
        flag 1 (0x2L): holder.previewUrl
        flag 2 (0x4L): holder.height
        flag 3 (0x8L): holder.liveVisible
        flag 4 (0x10L): holder.count
        flag 5 (0x20L): holder.subtitle
        flag 6 (0x40L): holder
        flag 7 (0x80L): null
    flag mapping end*/
}
