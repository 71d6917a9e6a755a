/*
 * Declares the base view binding for an on/off switch, holding both button text views and the view
 * model that subclasses bind through setViewModel.
 */
package app.briletix.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import to.fire.mobile.sdk.briletix.BrileTixVm;

public abstract class BrileTixBinding extends ViewDataBinding {

  public final TextView onButton;

  public final TextView offButton;

  public BrileTixVm mViewModel;

  public BrileTixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView onButton, TextView offButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onButton = onButton;
    this.offButton = offButton;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(BrileTixVm viewModel);
}
