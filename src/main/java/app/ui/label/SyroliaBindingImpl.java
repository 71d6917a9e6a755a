/*
 * Binds a SyroliaComponentVm to the full label layout and feeds two of its numbers into the
 * included header binding. Each observable the view model exposes is registered under a local
 * field id whose change sets one dirty bit, while setViewModel sets 0x40 and invalidateAll sets
 * 0x80. executeBindings takes and clears the bits, re-reads only the observables whose masks
 * match, writes the affected views, pushes passed and duration into the header as title and count
 * values, then executes the header's own bindings. Title clicks go through a PositionClickListener
 * to onPositionClick, which resets the view model's presenter.
 */
package app.ui.label;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewTintUtils;
import app.mobile.client.modules.syrolia.BR;
import app.syrolia.ColorResources;
import app.syrolia.DrawableIds;
import app.syrolia.LayoutIds;
import app.syrolia.ViewIds;
import to.fire.mobile.R;
import app.syrolia.click.PositionClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import to.fire.mobile.sdk.base.binding.ObservableBool;
import to.fire.mobile.sdk.base.binding.ObservableInteger;
import to.fire.mobile.sdk.base.binding.ObservableString;
import to.fire.mobile.sdk.syrolia.SyroliaComponentPresenter;
import to.fire.mobile.sdk.syrolia.SyroliaComponentVm;
import to.fire.mobile.sdk.syrolia.widget.syrolia.FireBar;
import to.fire.mobile.sdk.syrolia.widget.syrolia.labelbar.LabelContainer;
import to.fire.mobile.sdk.syrolia.widget.syrolia.scenebar.SceneBar;

public class SyroliaBindingImpl extends SyroliaBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Sized to the 8 binding slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Marks the partial_syrolia_header layout as included inside view 1, so its binding lands
        // at slot 5.
        sIncludes.setIncludes(1,
                new String[]{"partial_syrolia_header"},
                new int[]{5},
                new int[]{R.layout.partial_syrolia_header});
        sViewsWithIds = new SparseIntArray();
        // Views with these ids fill slots 6 and 7; the other slots are found by mapBindings from
        // the layout and the include.
        sViewsWithIds.put(R.id.label_container, 6);
        sViewsWithIds.put(R.id.firebar, 7);
    }

    /**
     * Bits: 0x1 description, 0x2 duration, 0x4 header, 0x8 title, 0x10 description visibility,
     * 0x20 passed, 0x40 view model, 0x80 full rebind; starts with all bits set until
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Created with id 1 and this as callback, so a click reaches onPositionClick; executeBindings
     * attaches it to the title view only on a full rebind.
     */
    public final View.OnClickListener clickListener;

    public SyroliaBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SyroliaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields cover the registration ids 0 to 5; slot 5 holds the binding created for
        // the included header.
        super(bindingComponent, root, 6, (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (FireBar) bindings[7], (ConstraintLayout) bindings[1], (HeaderBinding) bindings[5], (LabelContainer) bindings[6], (SceneBar) bindings[2]);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.innerLayout.setTag(null);
        // Makes this binding the header binding's container.
        setContainedBinding(header);
        this.sceneBar.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first pass can attach it.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags under the lock and the header outside it, so pending work in
            // either reports true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if ((header.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only 0x80; each group in executeBindings also tests 0xc0, so this alone rebinds
            // every field.
            dirtyFlags = 0x80L;
        }
        // Invalidates the header too, since its values are set during this binding's pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the local field ids given to updateRegistration in executeBindings: 0 description, 1 duration, 3
        // title, 4 visibility, 5 passed. Case 2 handles the header.
        switch (localFieldId) {
            case 0: {
                return onInfoTextChanged((ObservableString) object, fieldId);
            }
            case 1: {
                return onProgressChanged((ObservableInteger) object, fieldId);
            }
            case 2: {
                return onHeaderChanged((HeaderBinding) object, fieldId);
            }
            case 3: {
                return onTitleChanged((ObservableString) object, fieldId);
            }
            case 4: {
                return onExpandedChanged((ObservableBool) object, fieldId);
            }
            case 5: {
                return onCountChanged((ObservableInteger) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object value) {
        boolean b = true;
        if (BR.viewModel == localFieldId) {
            setViewModel((SyroliaComponentVm) value);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable SyroliaComponentVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every field mask in executeBindings, so a new view model refreshes every value
            // read from it.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onHeaderChanged(HeaderBinding HeaderBinding, int fieldId) {
        // Only a BR._all change counts; any other field id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x4 is left out of the 0xfb mask in executeBindings, so a header change alone
                // doesn't re-read the view model.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A BR._all change sets this observable's bit, 0x1 for the description, and returning true
     * lets the base class request a rebind; the handlers below follow the same pattern with their
     * own bits.
     */
    public final boolean onInfoTextChanged(ObservableString infoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableString titleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCountChanged(ObservableInteger passed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onExpandedChanged(ObservableBool descriptionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProgressChanged(ObservableInteger duration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // localize variables for thread safety
        SyroliaComponentVm viewModel = this.viewModel;
        // A null view model or a null presenter makes the click do nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            SyroliaComponentPresenter viewModelPresenter = viewModel.getPresenter();
            boolean viewModelPresenterJavaLangObjectNull = (viewModelPresenter) != (null);
            if (viewModelPresenterJavaLangObjectNull) {
                viewModelPresenter.reset();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock; changes arriving during the pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand when the view model or an observable is null: 0, null and false.
        int viewModelDurationGet = 0;
        int viewModelPassedGet = 0;
        ObservableString viewModelInfoText = null;
        Drawable viewModelDescriptionValueInfoTextDescriptionRootIcRemoveIcInfoExpandIcGetViewDataBindingXdescriptionRootIcInfoExpandIconViewDataBindingTitleView = null;
        ObservableString viewModelTitleText = null;
        ObservableBoolean viewModelDescriptionVisible = null;
        String viewModelTitleTextGet = null;
        String viewModelInfoTextGet = null;
        // localize variables for thread safety
        SyroliaComponentVm viewModel = this.viewModel;
        boolean viewModelDescriptionVisibleGet = false;
        ObservableInt viewModelDuration = null;
        ObservableInt viewModelPassed = null;
        boolean descriptionValueInfoTextIsEmptyAndroidTextTextUtilsIsEmptyViewModelInfoTextGetDynamicUtilBoxStringNull = false;
        // 0xfb is every bit below 0x100 except the header's 0x4; a header-only change (flags 0x4)
        // skips all view model reads and only reaches executeBindingsOn.
        if ((dirtyFlags & 0xfbL) != 0) {
            // 0xc1 is the description bit, the view model bit or the full bit; a description
            // change alone (0x1) runs only this group and its writes below.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelInfoText = viewModel.getDescriptionText();
                }
                // Re-points local field 0 at the current description observable, or at nothing
                // when it is null, so later changes to that observable call onFieldChange with id
                // 0.
                updateRegistration(0, viewModelInfoText);

                if (viewModelInfoText != null) {
                    viewModelInfoTextGet = viewModelInfoText.get();
                }

                // isEmpty is true for null or an empty string, so a missing description counts as
                // empty.
                descriptionValueInfoTextIsEmptyAndroidTextTextUtilsIsEmptyViewModelInfoTextGetDynamicUtilBoxStringNull = TextUtils.isEmpty(viewModelInfoTextGet);
                if ((dirtyFlags & 0xc1L) != 0) {
                    // These bits go only into the local copy and end with this pass.
                    if (descriptionValueInfoTextIsEmptyAndroidTextTextUtilsIsEmptyViewModelInfoTextGetDynamicUtilBoxStringNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // expand icon only when there is a description to show
                viewModelDescriptionValueInfoTextDescriptionRootIcRemoveIcInfoExpandIcGetViewDataBindingXdescriptionRootIcInfoExpandIconViewDataBindingTitleView = (descriptionValueInfoTextIsEmptyAndroidTextTextUtilsIsEmptyViewModelInfoTextGetDynamicUtilBoxStringNull) ? null : getDrawableFromResource(this.titleView, R.drawable.act_info_expand_icon);
            }

            // Duration is read here but written to the header's count value further down.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelDuration = viewModel.getDuration();
                }
                updateRegistration(1, viewModelDuration);

                if (viewModelDuration != null) {
                    viewModelDurationGet = viewModelDuration.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateRegistration(3, viewModelTitleText);

                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelDescriptionVisible = viewModel.getDescriptionVisible();
                }
                updateRegistration(4, viewModelDescriptionVisible);

                if (viewModelDescriptionVisible != null) {
                    viewModelDescriptionVisibleGet = viewModelDescriptionVisible.get();
                }
            }
            // Passed is read here and becomes the header's title value further down.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelPassed = viewModel.getPassed();
                }
                updateRegistration(5, viewModelPassed);

                if (viewModelPassed != null) {
                    viewModelPassedGet = viewModelPassed.get();
                }
            }
        }
        // Only a full rebind attaches the click listener and tints the scene bar; setViewModel
        // (0x40) alone doesn't repeat them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.titleView.setOnClickListener(clickListener);
            ViewTintUtils.tintThumb(this.sceneBar, getColorFromResource(this.sceneBar, R.color.label_bar_progress));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // With an empty description the chosen drawable is null, so description "" leaves the
            // title with no expand icon and an empty description view.
            ViewTintUtils.setRightDrawable(this.titleView, viewModelDescriptionValueInfoTextDescriptionRootIcRemoveIcInfoExpandIcGetViewDataBindingXdescriptionRootIcInfoExpandIconViewDataBindingTitleView, 0);
            TextViewBindingAdapter.setText(this.descriptionView, viewModelInfoTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewTintUtils.setVisible(this.descriptionView, viewModelDescriptionVisibleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Passed 3 and duration 10 give the header a title value of 3 and a count value of 10,
            // each setter marking its own header bit.
            this.header.setTitleValue(viewModelPassedGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.header.setCountValue(viewModelDurationGet);
        }
        // Runs the header's pending bindings in this same pass, after its values were set above.
        executeBindingsOn(this.header);
    }
}
