/*
 * Declares the base binding for the button layout. It holds the mapped views, two included child
 * bindings and the current view model, and a subclass supplies the binding logic. The constructor
 * only stores what the subclass has cast from its bindings array.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.firebutton.button.FireButtonVm;
import app.commentfield.databinding.CommentFieldBinding;
import fireButton.databinding.FireButtonComponentBinding;

public abstract class FireButtonBinding extends ViewDataBinding {
  public final AbsoluteLayout animationContainer;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final CommentFieldBinding commentComponent;

  public final TextView labelView;

  public final FireButtonComponentBinding fireButtonComponent;

  public final View focusOverlay;

  public final ConstraintLayout rootLayout;

  /**
   * Written by setViewModel and read by click handling and executeBindings. It is null until a
   * model is set.
   */
  public FireButtonVm mViewModel;

  public FireButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbsoluteLayout animationContainer, ImageView leftIcon, ImageView rightIcon,
      CommentFieldBinding commentComponent, TextView labelView,
      FireButtonComponentBinding fireButtonComponent, View focusOverlay,
      ConstraintLayout rootLayout) {
    // The local field count passed here sets how many observables the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationContainer = animationContainer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.commentComponent = commentComponent;
    this.labelView = labelView;
    this.fireButtonComponent = fireButtonComponent;
    this.focusOverlay = focusOverlay;
    this.rootLayout = rootLayout;
  }

  /**
   * FireButtonContentBinding's version stores the model, sets dirty bit 8, notifies property
   * observers and requests a rebind.
   */
  public abstract void setViewModel(FireButtonVm viewModel);
}
