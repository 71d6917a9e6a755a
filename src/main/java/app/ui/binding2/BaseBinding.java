package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.label.SyroliaBinding;

/**
 * Base for bindings whose layout holds an included syrolia component, exposed as viewComponent.
 */
public abstract class BaseBinding extends ViewDataBinding {

  public final SyroliaBinding viewComponent;

  /**
   * _localFieldCount sets how many observable fields the subclass can register.
   */
  public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SyroliaBinding viewComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewComponent = viewComponent;
  }
}
