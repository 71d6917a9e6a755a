/*
 * Abstract base shared by the regular and fullscreen video bindings. It holds the seven views
 * located in either layout plus the view model, so callers can handle both through one type.
 * Subclasses implement setViewModel and decide which views react to the model.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;

public abstract class BroadcastVideoBindingBase extends ViewDataBinding {
  public final TextView durationView;

  public final ImageView fireButton;

  public final ImageView fullscreenCancelView;

  public final View overlayView;

  public final TextView qualityView;

  /**
   * Filled from the constructor parameter named root, not from _root. In both subclasses it comes
   * from slot 0 of the mapped views.
   */
  public final ConstraintLayout rootLayout;

  public final FrameLayout videoWrapper;

  /**
   * In the shown subclasses, only setViewModel writes this field, and executeBindings reads it to
   * find the overlay observable.
   */
  public BroadcastOnlineVm mViewModel;

  public BroadcastVideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationView, ImageView fireButton, ImageView fullscreenCancelView, View overlayView,
      TextView qualityView, ConstraintLayout root, FrameLayout videoWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationView = durationView;
    this.fireButton = fireButton;
    this.fullscreenCancelView = fullscreenCancelView;
    this.overlayView = overlayView;
    this.qualityView = qualityView;
    this.rootLayout = root;
    this.videoWrapper = videoWrapper;
  }

  public abstract void setViewModel(BroadcastOnlineVm ViewModel);
}
