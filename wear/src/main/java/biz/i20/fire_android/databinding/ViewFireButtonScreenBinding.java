/*
 * Abstract binding for the view_fire_button_screen layout that exposes four views by field and one
 * FireButtonScreenVm variable. Each static inflate overload passes to inflateInternal with that
 * layout id, and each bind overload passes to ViewDataBinding.bind. The one-argument forms supply
 * DataBindingUtil's default component. Concrete subclasses implement setVm and decide when the
 * view model's values reach the views.
 */
package biz.i20.fire_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.R;
import biz.i20.fire_android.feature.firebutton.FireButtonScreenVm;

public abstract class ViewFireButtonScreenBinding extends ViewDataBinding {
  @NonNull
  public final View animatedBg;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView fireBtn;

  @NonNull
  public final ImageView fireBtnTrace;

  @Bindable
  protected FireButtonScreenVm mVm;

  /**
   * _localFieldCount is how many observable slots a subclass can register. Both subclasses pass 2,
   * one for each observable they watch.
   */
  protected ViewFireButtonScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View animatedBg, TextView bottomText, ImageView fireBtn, ImageView fireBtnTrace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedBg = animatedBg;
    this.bottomText = bottomText;
    this.fireBtn = fireBtn;
    this.fireBtnTrace = fireBtnTrace;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setVm(@Nullable FireButtonScreenVm vm);

  @Nullable
  public FireButtonScreenVm getVm() {
    return mVm;
  }

  @NonNull
  public static ViewFireButtonScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is used for layout parameters even when attachToParent is false.
   */
  @NonNull
  @Deprecated
  public static ViewFireButtonScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewFireButtonScreenBinding>inflateInternal(inflater, R.layout.view_fire_button_screen, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ViewFireButtonScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFireButtonScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToParent false, the root view is inflated detached.
    return ViewDataBinding.<ViewFireButtonScreenBinding>inflateInternal(inflater, R.layout.view_fire_button_screen, null, false, bindingComponent);
  }

  @NonNull
  public static ViewFireButtonScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFireButtonScreenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from view_fire_button_screen.
    return (ViewFireButtonScreenBinding)bind(bindingComponent, view, R.layout.view_fire_button_screen);
  }
}
