/*
 * Binds an authorization screen to an AuthorizationVm. The model's loading flag drives the
 * included progress cover. Its statusText is shown in the input field and written back as the user
 * types. Four views forward clicks to the presenter's email, VK, Facebook and Google sign-in
 * methods. Changes collect as bits in mDirtyFlags, set by setViewModel, invalidateAll and the
 * observable callbacks, and executeBindings applies them in one pass, re-registering the
 * observables it reads so that later changes come back through onFieldChange.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProgressBaseBinding;
import app.ui.callback.BindingClickListener;
import app.auth.AuthPresenter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import biz.i20.fire_android.feature.auth.authorization.AuthorizationVm;

import to.fire.mobile.R;
import to.fire.mobile.sdk.base.binding.ObservableBool;
import to.fire.mobile.sdk.base.binding.ObservableString;

public class AuthorizationBinding extends BaseAuthorizationBinding implements BindingClickListener.BindingClickHandler {

    /**
     * Fifteen binding slots: the progress cover layout is included under the root (slot 0) and
     * lands in slot 6, while sViewsWithIds puts id-only views in slots 7 through 14 for
     * mapBindings to fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[]{"partial_progress_bar_cover"},
                new int[]{6},
                new int[]{R.layout.partial_progress_bar_cover});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.form, 9);
        sViewsWithIds.put(com.facebook.R.id.title, 10);
        sViewsWithIds.put(R.id.subtitle, 11);
        sViewsWithIds.put(R.id.form_container, 12);
        sViewsWithIds.put(R.id.consent, 13);
        sViewsWithIds.put(R.id.or, 14);
    }

    public final ProgressBaseBinding progressBinding;

    public final View.OnClickListener clickListener1;

    public final FrameLayout logoFrame;

    public final View.OnClickListener clickListener2;

    public final View.OnClickListener clickListener3;

    public final View.OnClickListener clickListener4;

    /**
     * Reverse half of the two-way text binding: on each edit it copies the input field's text into
     * the view model's statusText; with no view model or no statusText the edit is not stored
     * anywhere.
     */
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String email = TextViewBindingAdapter.getTextString(inputField);
            AuthorizationVm vm = viewModel;
            boolean b = vm != null;
            if (b) {
                ObservableString statusText = vm.statusText;
                boolean r = statusText != null;
                if (r) {
                    statusText.setValue(email);
                }
            }
        }
    };

    /**
     * Bit 0x1 means loading changed, 0x2 statusText changed, 0x4 the view model was replaced, and
     * 0x8 is a full rebind that also installs the listeners. The -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;


    public AuthorizationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills a 15-entry array indexed by the slots
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public AuthorizationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observables registered in executeBindings: slot 0 is
        // loading and slot 1 is statusText.
        super(bindingComponent, root, 2,
                (TextView) bindings[2],
                (TextView) bindings[13],
                (EditText) bindings[1],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[9],
                (LinearLayout) bindings[12],
                (ImageView) bindings[5],
                (ImageView) bindings[8],
                (TextView) bindings[14],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (ImageView) bindings[3]);

        // mapBindings located these views through their binding tags; the tags are cleared once
        // the references are held.
        this.hintText.setTag(null);
        this.inputField.setTag(null);
        this.logoImage.setTag(null);
        this.closeImage.setTag(null);

        this.logoFrame = (FrameLayout) bindings[0];
        this.logoFrame.setTag(null);

        this.progressBinding = (ProgressBaseBinding) bindings[6];
        setContainedBinding(this.progressBinding);
        this.progressIcon.setTag(null);

        setRootTag(root);

        // Listener ids do not follow the field names: id 4 on closeImage signs in with Google, id
        // 2 on progressIcon with VK, id 3 on logoImage with Facebook, and id 1 on hintText submits
        // the email; onClick switches on these ids.
        clickListener1 = new BindingClickListener(this, 4);
        clickListener2 = new BindingClickListener(this, 2);
        clickListener3 = new BindingClickListener(this, 3);
        clickListener4 = new BindingClickListener(this, 1);

        // This sets only bit 0x8, which every mask in executeBindings includes, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; pending work in the included
        // progress binding also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        if (this.progressBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because 0x8 already selects every branch and lower bits
            // would add nothing.
            this.mDirtyFlags = 8L;
        }
        this.progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading observable and slot 1 is statusText, as registered by
        // updateRegistration in executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBool) object, fieldId);

            case 1:
                return onChangeViewModelSubtitle((ObservableString) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 10 is accepted, and it is routed to setViewModel; any other id returns
        // false.
        if (10 == variableId) {

            setViewModel((AuthorizationVm) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(AuthorizationVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 forces both observables to be re-read from the new model, which also moves
            // their registrations to it.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Field 0: viewModel.loading
     * Field 1: viewModel.statusText
     */
    @Override
    public void executeBindings() {

        long dirtyFlags;

        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AuthorizationVm vm = viewModel;

        boolean isViewModelLoading = false;
        String subtitle = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8|0x4|0x1: a full rebind, a new model or a loading change. For example, a
            // statusText change alone gives 0x2, and 0x2 & 0xd is 0, so loading is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                ObservableBoolean loadingFromViewModel =
                        (vm != null) ? vm.loading : null;

                // This moves the slot 0 listener to the current observable, or drops it when the
                // model or its loading is null; in that case loading binds as false.
                updateRegistration(0, loadingFromViewModel);
                isViewModelLoading = (loadingFromViewModel != null) && loadingFromViewModel.get();
            }

            if ((dirtyFlags & 0xeL) != 0) {

                ObservableString subtitleFromViewModel =
                        (vm != null) ? vm.statusText : null;

                updateRegistration(1, subtitleFromViewModel);
                // A null model or a null statusText binds null text to the input field.
                subtitle = (subtitleFromViewModel != null) ? subtitleFromViewModel.getValue() : null;
            }
        }

        // Listeners and the text watcher are set only on a full rebind; replacing the view model
        // does not reinstall them, because they read viewModel when an event fires.
        if ((dirtyFlags & 0x8L) != 0) {
            this.hintText.setOnClickListener(this.clickListener4);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.emailWatcher);
            this.logoImage.setOnClickListener(this.clickListener3);
            this.closeImage.setOnClickListener(this.clickListener1);
            this.progressIcon.setOnClickListener(this.clickListener2);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so text
            // copied in by emailWatcher does not loop back into the field.
            TextViewBindingAdapter.setText(this.inputField, subtitle);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The loading value is pushed into the included binding before it is executed below.
            this.progressBinding.setLoading(isViewModelLoading);
        }

        // The include's own pending bindings run as part of this pass.
        ViewDataBinding.executeBindingsOn(this.progressBinding);
    }

    /**
     * Handler for slot 1 (statusText): fieldId 0 means the whole value changed and marks bit 0x2;
     * other property ids are ignored.
     */
    public final boolean onChangeViewModelSubtitle(ObservableString observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 counterpart: it marks bit 0x1 so the loading branch runs again.
     */
    public final boolean onChangeViewModelLoading(ObservableBool observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int i, View view) {

        // Each case reads viewModel at click time and does nothing when the model or its presenter
        // is null.
        switch (i) {

            case 1: {

                AuthorizationVm vm = viewModel;

                if (vm != null) {

                    AuthPresenter presenter = vm.presenter;
                    boolean b = presenter != null;

                    if (b) {
                        presenter.submitEmail();
                    }
                }
                break;
            }

            case 2: {

                AuthorizationVm vm = viewModel;

                if (vm != null) {

                    AuthPresenter presenter = vm.presenter;
                    boolean b = presenter != null;

                    if (b) {
                        presenter.signInWithVk();
                    }
                }
                break;
            }

            case 3: {

                AuthorizationVm vm = viewModel;

                if (vm != null) {

                    AuthPresenter presenter = vm.presenter;
                    boolean b = presenter != null;

                    if (b) {
                        presenter.signInWithFacebook();
                    }
                }
                break;
            }

            case 4: {

                AuthorizationVm vm = viewModel;

                if (vm != null) {

                    AuthPresenter presenter = vm.presenter;
                    boolean b = presenter != null;

                    if (b) {
                        presenter.signInWithGoogle();
                    }
                }
                break;
            }
        }
    }

}
