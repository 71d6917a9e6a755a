/*
 * Abstract binding base that holds only the FrameLayout of its layout and passes the binding
 * component, root and local field count up to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

  public final FrameLayout frameContainer;

  public FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }
}
