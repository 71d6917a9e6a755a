/*
 * Abstract binding for a vote variant row. It holds the text, icon, check and content views plus a
 * handler, and offers inflate helpers that build the concrete binding from the
 * partial_vote_variant layout. Subclasses implement setHandler.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.firebutton.vote.VoteDialogVm;

import androidx.databinding.DataBindingUtil;

import to.fire.mobile.R;

public abstract class VoteVariantBinding extends ViewDataBinding {
  public VoteDialogVm.VoteVariantHandler handler;

  public final TextView textView;

  public final ImageView iconView;

  public final ImageView checkView;

  public final ConstraintLayout contentLayout;

  public VoteVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ImageView iconView, ImageView checkView, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.iconView = iconView;
    this.checkView = checkView;
    this.contentLayout = contentLayout;
  }

  /**
   * Uses the library's default binding component, then delegates to the overload below.
   */
  public static VoteVariantBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates partial_vote_variant through inflateInternal and casts the result. The cast throws
   * ClassCastException if that layout's binding is not this type. root and attachToRoot are passed
   * through to the inflation unchanged.
   */
  @Deprecated
  public static VoteVariantBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (VoteVariantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_vote_variant, root, attachToRoot, component);
  }

  public abstract void setHandler(VoteDialogVm.VoteVariantHandler Handler);
}
