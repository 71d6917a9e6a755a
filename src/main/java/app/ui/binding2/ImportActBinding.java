/*
 * Abstract binding for the import layout. It keeps a reference to the text input field. Its static
 * bind helpers fetch the binding of a view inflated from view_import_act and cast it to this type.
 */
package app.ui.binding2;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import to.fire.mobile.R;

public abstract class ImportActBinding extends ViewDataBinding {
  public final TextInputEditText input;

  /**
   * The TextInputLayout argument is accepted but not stored.
   */
  public ImportActBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextInputEditText input,
       TextInputLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }

  @Deprecated
  public static ImportActBinding bindWithComponent(View view, Object component) {
    return (ImportActBinding)ViewDataBinding.bind(component, view, R.layout.view_import_act);
  }
  public static ImportActBinding bind(View view) {
    // Uses the default binding component returned by DataBindingUtil.getDefaultComponent().
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
