/*
 * Abstract binding for the act screen. It holds references to the toolbar, list, content layout
 * and overlays, and to three included child bindings. It also holds the ActVm that the concrete
 * subclass stores in setVm.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.actscreen.ActVm;

import app.commentfield.databinding.CommentFieldBinding;

public abstract class ActScreenBaseBinding extends ViewDataBinding {

  /**
   * Stays null until setVm is called; the constructor does not set it.
   */
  public ActVm vm;

  public final CommentFieldBinding toolbarComponent;

  public final FullscreenBaseBinding commentComponent;

  public final AbsoluteLayout annexLayout;

  public final View focusOverlay;

  public final ActItemBaseBinding fullscreenView;

  public final RecyclerView list;

  public final ConstraintLayout contentLayout;

  public final Toolbar toolbar;

  /**
   * The annex and contentBottomAnchor arguments are accepted but not kept in any field.
   */
  public ActScreenBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View annex, CommentFieldBinding toolbarComponent,
      FullscreenBaseBinding commentComponent, FrameLayout contentBottomAnchor,
      AbsoluteLayout annexLayout, View focusOverlay, ActItemBaseBinding fullscreenView,
      RecyclerView list, ConstraintLayout contentLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarComponent = toolbarComponent;
    this.commentComponent = commentComponent;
    this.annexLayout = annexLayout;
    this.focusOverlay = focusOverlay;
    this.fullscreenView = fullscreenView;
    this.list = list;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind; ActScreenBinding also sets its vm dirty
   * bit.
   */
  public abstract void setVm(ActVm vm);
}
