/*
 * Abstract binding base whose constructor forwards the component, root and local field count to
 * ViewDataBinding and keeps no view fields.
 */
package app.ui.binding2;

import android.view.View;

public abstract class ContainerBaseBinding extends androidx.databinding.ViewDataBinding {
  public ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
