/*
 * Abstract data-binding holder for an item layout. It keeps ten references: nine views plus the
 * included SyroliaBarBinding as commentComponent. Binding a view model is left to subclasses
 * through setViewModel.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.actscreen.ActVm;

import app.ui.label.SyroliaBarBinding;

public abstract class ActItemBaseBinding extends ViewDataBinding {

  public final TextView title;

  public final TextView subtitle;

  public final ImageView icon;

  public final SyroliaBarBinding commentComponent;

  public final FrameLayout iconContainer;

  public final ImageView badge;

  public final View divider;

  public final TextView counter;

  public final ConstraintLayout container;

  public final FrameLayout overlayContainer;

  public ActItemBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, TextView subtitle, ImageView icon,
      SyroliaBarBinding commentComponent, FrameLayout iconContainer, ImageView badge,
      View divider, TextView counter, ConstraintLayout container,
      FrameLayout overlayContainer) {
    // The base constructor receives the binding component, the root view and the number of
    // observable local fields the subclass will track, and it runs before the view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.commentComponent = commentComponent;
    this.iconContainer = iconContainer;
    this.badge = badge;
    this.divider = divider;
    this.counter = counter;
    this.container = container;
    this.overlayContainer = overlayContainer;
  }

  /**
   * ActScreenBinding calls this on its fullscreenView with the screen's ActVm, which may be null.
   */
  public abstract void setViewModel(ActVm vm);
}
