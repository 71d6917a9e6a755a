/*
 * Binding base for the view_fire_progress layout, carrying one bindable variable, vm, of type
 * FireProgressViewHolder. The static inflate and bind methods all resolve to the same layout
 * resource. The shorter overloads supply DataBindingUtil's default component.
 */
package to.fire.mobile.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.fire.mobile.sdk.base.listcomponent.FireProgressViewHolder;

public abstract class ViewFireProgressBinding extends ViewDataBinding {
  /**
   * Stored by setVm in each concrete binding; getVm returns it.
   */
  @Bindable
  protected FireProgressViewHolder mVm;

  protected ViewFireProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(FireProgressViewHolder vm);

  public FireProgressViewHolder getVm() {
    return mVm;
  }

  public static ViewFireProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFireProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated view to root at once; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ViewFireProgressBinding>inflateInternal(inflater, to.fire.mobile.sdk.base.R.layout.view_fire_progress, root, attachToRoot, component);
  }

  public static ViewFireProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFireProgressBinding inflate(LayoutInflater inflater, Object component) {
    // Inflated without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<ViewFireProgressBinding>inflateInternal(inflater, to.fire.mobile.sdk.base.R.layout.view_fire_progress, null, false, component);
  }

  public static ViewFireProgressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFireProgressBinding bind(View view, Object component) {
    // Binds an already inflated view; the cast assumes that view came from view_fire_progress.
    return (ViewFireProgressBinding)bind(component, view, to.fire.mobile.sdk.base.R.layout.view_fire_progress);
  }
}
