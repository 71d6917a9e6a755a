/*
 * Binds a two-button switch to a view model. The root layout and both text views are looked up
 * once. A long of dirty bits then records what changed, and executeBindings clears it and
 * repaints. Setting the view model, or a change in its observable live flag, marks bits and
 * schedules a rebind. That rebind re-reads the flag, watches it in slot 0, and swaps the white and
 * switcher colors between the buttons. Clicks on either button go through one onItemClick, which
 * calls the presenter's live or online action.
 */
package app.briletix.ui;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.mobile.sdk.feature.broadcast.BR;
import to.fire.mobile.R;
import app.briletix.ui.binding.PositionClickListener.ItemClickListener;
import app.briletix.ui.binding.PositionClickListener;

import to.fire.mobile.sdk.base.binding.ObservableBool;
import to.fire.mobile.sdk.briletix.BrileTixPresenter;
import to.fire.mobile.sdk.briletix.BrileTixVm;

public class BrileTixBindingImpl extends BrileTixBinding implements ItemClickListener {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final ConstraintLayout mboundView0;

  public final View.OnClickListener mCallback1;

  public final View.OnClickListener mCallback2;

  /**
   * Bit 0x1 means the live flag changed, 0x2 that a view model was set, and 0x4 a full refresh
   * that also attaches click listeners; the constructor's invalidateAll replaces the starting
   * value with 0x4.
   */
  public long mDirtyFlags = -1L;

  public BrileTixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Finds three views under root: index 0 is the root layout, 1 the on button and 2 the off
    // button, as the other constructor reads them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public BrileTixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used for the view model's live flag.
    super(bindingComponent, root,  1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers the view lookup used.
    this.mboundView0.setTag(null);
    this.onButton.setTag(null);
    this.offButton.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 are the cases onItemClick switches on.
    this.mCallback1 = new PositionClickListener(this, 1);
    this.mCallback2 = new PositionClickListener(this, 2);
    // Marks a full refresh so the first rebind sets both colors and listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the live flag registered in executeBindings(); other slots are ignored.
        return onIsOnChanged((ObservableBool) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) marks bit 0x1 and returns true to ask for a rebind; any
   * other field id is ignored and returns false.
   */
  public final boolean onIsOnChanged(ObservableBool IsOn, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other variable id is left untouched and reported as not set.
    if (BR.viewModel == variableId) {
      setViewModel((BrileTixVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(BrileTixVm ViewModel) {
    // A null view model is accepted; the next rebind then treats the flag as off.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int _internalCallbackId, View callbackArg_0) {
    switch(_internalCallbackId) {
      case 1: {
        // The view model and its presenter are each null-checked, so a click before setViewModel,
        // or with no presenter, does nothing.
        BrileTixVm viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {




          BrileTixPresenter presenter = viewModel.getPresenter();
          boolean presenterJavaLangObjectNull = presenter != null;
          if (presenterJavaLangObjectNull) {
            presenter.showLive();
          }
        }
        break;
      }
      case 2: {
        BrileTixVm viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {




          BrileTixPresenter presenter = viewModel.getPresenter();
          boolean presenterJavaLangObjectNull = presenter != null;
          if (presenterJavaLangObjectNull) {
            presenter.showOnline();
          }
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means changes made during the rebind set new
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrileTixVm viewModel = mViewModel;
    int viewModelColorResourcesWhiteOnButtonAndroidColorWhiteColorResourcesBrileTixColorOffButtonAndroidColorBrileTixColorColorResourcesBrileTixColor = 0;
    int viewModelColorResourcesBrileTixColorColorResourceViewModelColorResourcesWhite = 0;
    boolean viewModelIsOn = false;
    ObservableBoolean isOn = null;

    // Any of the three bits re-reads the flag. For example, after setViewModel only 0x2 is set; 2
    // & 7 = 2, so colors are recomputed while listeners stay as they are.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        isOn = viewModel.getLiveFlag();
      }
      // Re-registering slot 0 moves the watch to the current flag object, or drops it when isOn is
      // null, so later flag changes reach onIsOnChanged.
      updateRegistration(0, isOn);

      if (isOn != null) {
        // With no view model or no flag, viewModelIsOn stays false.
        viewModelIsOn = isOn.get();
      }

        if ((dirtyFlags & 0x7L) != 0) {
          if(viewModelIsOn) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
        }


        // When on, the on button is white and the off button uses the switcher color; when off,
        // the two swap, so one button is always white.
        viewModelColorResourcesWhiteOnButtonAndroidColorWhiteColorResourcesBrileTixColorOffButtonAndroidColorBrileTixColorColorResourcesBrileTixColor = ViewDataBinding.getColorFromResource(this.onButton, viewModelIsOn ? R.color.white : R.color.broadcast_switcher_color);
        viewModelColorResourcesBrileTixColorColorResourceViewModelColorResourcesWhite = ViewDataBinding.getColorFromResource(this.offButton, viewModelIsOn ? R.color.broadcast_switcher_color : R.color.white);
    }
    // Only the full-refresh bit attaches listeners, and the constructor sets it, so they are
    // attached on the first rebind.
    if ((dirtyFlags & 0x4L) != 0) {

        this.onButton.setOnClickListener(this.mCallback1);
        this.offButton.setOnClickListener(this.mCallback2);
    }
    if ((dirtyFlags & 0x7L) != 0) {




        this.onButton.setTextColor(viewModelColorResourcesWhiteOnButtonAndroidColorWhiteColorResourcesBrileTixColorOffButtonAndroidColorBrileTixColorColorResourcesBrileTixColor);
        this.offButton.setTextColor(viewModelColorResourcesBrileTixColorColorResourceViewModelColorResourcesWhite);
    }
  }
}
