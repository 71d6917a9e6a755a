/*
 * Abstract binding base for an authorization loading screen with a logo, loading message, progress
 * bar and constraint root. Its constructor forwards the component, root view and local field
 * count, keeps only the progress bar and root as fields, and leaves setViewModel for
 * MagicLinkAuthorizationVm to subclasses.
 */
package app.ui.binding2;

import android.view.View;

import biz.i20.fire_android.feature.auth.magiclinkauthorization.MagicLinkAuthorizationVm;

public abstract class MagicLinkAuthBaseBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.ProgressBar progressBar;

  public final android.support.constraint.ConstraintLayout rootLayout;

  public MagicLinkAuthBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView loadingMessage, android.widget.ImageView logo,
      android.widget.ProgressBar progressBar, android.support.constraint.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(MagicLinkAuthorizationVm ViewModel);
}
