/*
 * Binds a ProfileVm to the profile screen's views and sends clicks on four text buttons to the
 * view model's router. Changes flow through the bits in mDirtyFlags: setVm and the observable
 * callbacks OR in a bit and request a rebind. executeBindings then snapshots and clears the bits,
 * re-registers on vm.guest and vm.name, and applies only the view updates whose mask matches. The
 * click listeners are BindingClickListener instances built in the constructor with source ids 1 to
 * 4, and they call back into onClick. The first pass also attaches these listeners and the tinted
 * left drawables, which later passes skip.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.profile.ProfileVm;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.callback.BindingClickListener;
import app.animation.ViewTintUtils;

import to.fire.mobile.R;

public class ProfileBindingImpl extends ProfileBinding implements BindingClickListener.BindingClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, mapped to their slot in the bindings
        // array. Slots 1 to 5 hold the views with expressions and slot 0 holds the root; those are
        // located by layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gradient_substrate, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    /**
     * The four listeners are created once in the constructor and attached on the first binding
     * pass. Each one carries the source id that onClick switches on: mCallback1 is id 1 (logout),
     * mCallback2 is id 2 (openAuthorization), mCallback3 is id 3 (openPrivacyPolicy) and
     * mCallback4 is id 4 (openAboutApp).
     */
    public final android.view.View.OnClickListener mCallback1;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array from the inflated root. Tagged views land in slots 0
        // to 5, and the views with ids land in slots 6 to 10 as listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can register: slot 0 for vm.guest and
        // slot 1 for vm.name. These match the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.support.design.widget.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[8]
            );
        // Clears the layout tags that were used only to locate these views during mapping.
        this.infoButton.setTag(null);
        this.nameView.setTag(null);
        this.logoutButton.setTag(null);
        this.settingsButton.setTag(null);
        this.confidenceButton.setTag(null);
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Sets bit 0x8 so that the first executeBindings applies everything, including the
        // listeners and drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed. Bit 0x8 alone is enough for a full pass,
        // because it is included in every mask that executeBindings tests (0xf, 0xd, 0xe and 0x8).
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from the time a change is recorded until the next
        // executeBindings takes its snapshot.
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
        // Only variable id 10 is accepted, and it is routed to setVm. Any other id returns false,
        // which tells the caller the variable was not applied here.
        if (10 == variableId) {
            setVm((biz.i20.fire_android.feature.profile.ProfileVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for vm.guest
        // and 1 for vm.name. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGuest((to.fire.mobile.sdk.base.binding.ObservableBool) object, fieldId);
            case 1 :
                return onChangeName((to.fire.mobile.sdk.base.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGuest(to.fire.mobile.sdk.base.binding.ObservableBool Guest, int fieldId) {
        // Only fieldId 0, the id reported when the whole observable changes, sets bit 0x1.
        // Returning true lets the base class schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(to.fire.mobile.sdk.base.binding.ObservableString Name, int fieldId) {
        // Same rule as onChangeGuest, but it sets bit 0x2 so that only the name text is refreshed.
        // For example, flags 0x2 match mask 0xe and skip the 0xd visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model and sets bit 0x4. That bit lies in both the 0xd and 0xe masks, so the
     * next pass re-reads both the guest state and the name. It then notifies property observers of
     * id 10 and schedules a rebind. The 0x8 block does not run again, so the listeners and
     * drawables stay as they are.
     */
    public void setVm(ProfileVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onClick(int __sourceId, android.view.View __view) {
        // __sourceId is the id each BindingClickListener was created with. Every case copies
        // this.vm into a local once, so a concurrent setVm cannot swap it between the null check
        // and the call. A null vm or a null router makes the click do nothing.
        switch(__sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm != null
                final biz.i20.fire_android.feature.profile.ProfileVm vm = this.vm;
                boolean vmJavaLangObjectNull = false;
                // vm.router
                app.auth.session.ProfileFragment vmRouter = null;
                // vm.router != null
                boolean vmRouterJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmRouter = vm.router;

                    vmRouterJavaLangObjectNull = (vmRouter) != (null);
                    if (vmRouterJavaLangObjectNull) {

                        // Source id 3, the listener attached to confidenceButton.
                        vmRouter.openPrivacyPolicy();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                final biz.i20.fire_android.feature.profile.ProfileVm vm = this.vm;
                boolean vmJavaLangObjectNull = false;
                // vm.router
                app.auth.session.ProfileFragment vmRouter = null;
                // vm.router != null
                boolean vmRouterJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmRouter = vm.router;

                    vmRouterJavaLangObjectNull = (vmRouter) != (null);
                    if (vmRouterJavaLangObjectNull) {

                        // Source id 4, the listener attached to infoButton.
                        vmRouter.openAboutApp();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                final biz.i20.fire_android.feature.profile.ProfileVm vm = this.vm;
                boolean vmJavaLangObjectNull = false;
                // vm.router
                app.auth.session.ProfileFragment vmRouter = null;
                // vm.router != null
                boolean vmRouterJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmRouter = vm.router;

                    vmRouterJavaLangObjectNull = (vmRouter) != (null);
                    if (vmRouterJavaLangObjectNull) {

                        // Source id 2, the listener attached to settingsButton.
                        vmRouter.openAuthorization();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                final biz.i20.fire_android.feature.profile.ProfileVm vm = this.vm;
                boolean vmJavaLangObjectNull = false;
                // vm.router
                app.auth.session.ProfileFragment vmRouter = null;
                // vm.router != null
                boolean vmRouterJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmRouter = vm.router;

                    vmRouterJavaLangObjectNull = (vmRouter) != (null);
                    if (vmRouterJavaLangObjectNull) {

                        // Source id 1, the listener attached to logoutButton.
                        vmRouter.logout();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that a change recorded while this
        // pass runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        biz.i20.fire_android.feature.profile.ProfileVm vm = this.vm;
        // vm.name
        to.fire.mobile.sdk.base.binding.ObservableString vmName = null;
        // vm.guest
        ObservableBoolean vmGuest = null;
        // vm.guest.get()
        boolean vmGuestGet = false;
        // !vm.guest.get()
        boolean vmGuestGetNot = false;
        // vm.name.getValue()
        java.lang.String vmNameGetValue = null;

        // 0xf covers all four bits. Within it, 0xd (guest, vm or first pass) re-reads vm.guest,
        // and 0xe (name, vm or first pass) re-reads vm.name. For example, flags 0x1 from a guest
        // change run only the first inner block.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    vmGuest = vm.guest;
                }

                        // Registers a listener on the current vm.guest in slot 0, replacing any
                        // earlier registration. With a null vm the value is null and the old
                        // registration is dropped, so an observable from a replaced view model no
                        // longer triggers rebinds here.
                        updateRegistration(0, vmGuest);

                if (vmGuest != null) {
                    // read vm.guest.get()
                    vmGuestGet = vmGuest.get();
                }
                // With no vm or no guest observable, vmGuestGet stays false, so the negation is
                // true and the logout button is the one shown.
                vmGuestGetNot = !vmGuestGet;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    vmName = vm.name;
                }

                        // Slot 1 tracks vm.name in the same way that slot 0 tracks vm.guest.
                        updateRegistration(1, vmName);

                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
        }
        // Bit 0x8 is set only by invalidateAll, so the listeners and tinted drawables are applied
        // on the first pass or after an explicit invalidation, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.infoButton.setOnClickListener(mCallback4);
            ViewTintUtils.setLeftDrawable(this.infoButton, getDrawableFromResource(this.infoButton, R.drawable.ic_info), getColorFromResource(this.infoButton, R.color.profile_icon));
            this.logoutButton.setOnClickListener(mCallback1);
            ViewTintUtils.setLeftDrawable(this.logoutButton, getDrawableFromResource(this.logoutButton, R.drawable.ic_exit), getColorFromResource(this.logoutButton, R.color.profile_icon));
            this.settingsButton.setOnClickListener(mCallback2);
            ViewTintUtils.setLeftDrawable(this.settingsButton, getDrawableFromResource(this.settingsButton, R.drawable.ic_exit), getColorFromResource(this.settingsButton, R.color.profile_icon));
            this.confidenceButton.setOnClickListener(mCallback3);
            ViewTintUtils.setLeftDrawable(this.confidenceButton, getDrawableFromResource(this.confidenceButton, R.drawable.ic_confidence), getColorFromResource(this.confidenceButton, R.color.profile_icon));
        }
        // With no vm or no name observable, vmNameGetValue stays null and the text is set from
        // that null.
        if ((dirtyFlags & 0xeL) != 0) {

                    TextViewBindingAdapter.setText(this.nameView, vmNameGetValue);
        }
        // Runs for bits 0x1, 0x4 or 0x8. This is the same mask that computed both values above, so
        // the two buttons always receive opposite visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            // logoutButton is shown for non-guests, settingsButton for guests
            ViewTintUtils.setVisible(this.logoutButton, vmGuestGetNot);
            ViewTintUtils.setVisible(this.settingsButton, vmGuestGet);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.guest
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
