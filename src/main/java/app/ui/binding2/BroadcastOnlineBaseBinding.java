/*
 * Abstract binding base for a layout with a constraint root holding a title and a subtitle text
 * view. The constructor hands the binding component, root and local field count to ViewDataBinding
 * and keeps the three views as final fields, while setViewModel is left for subclasses to
 * implement against the public viewModel field.
 */
package app.ui.binding2;

import android.view.View;

import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;

public abstract class BroadcastOnlineBaseBinding extends androidx.databinding.ViewDataBinding {
  public final android.support.constraint.ConstraintLayout rootLayout;

  public final android.widget.TextView titleView;

  public final android.widget.TextView subtitleView;

  public BroadcastOnlineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.constraint.ConstraintLayout rootLayout, android.widget.TextView titleView,
      android.widget.TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public BroadcastOnlineVm viewModel;

  public abstract void setViewModel(BroadcastOnlineVm viewModel);

}
