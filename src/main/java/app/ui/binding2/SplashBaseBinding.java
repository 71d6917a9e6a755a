/*
 * Abstract binding for the splash layout that keeps only its ConstraintLayout container. The
 * ImageView argument is not stored. Subclasses bind a SplashScreenVm through setViewModel.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.splashscreen.SplashScreenVm;

public abstract class SplashBaseBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(SplashScreenVm ViewModel);
}
