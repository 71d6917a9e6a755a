/*
 * Concrete binding for a layout whose only bound view is a single FrameLayout. It has no includes,
 * no id lookups and no variables, so dirty-flag handling is all it does.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class FrameBinding extends FrameBaseBinding {
  public static final ViewDataBinding.IncludedLayouts inflateIds;

  public static final SparseIntArray idToIndex;
  static {
    inflateIds = null;
    idToIndex = null;
  }

  public FrameBinding(DataBindingComponent bindingComponent, View root) {
    // With both tables null, mapBindings fills a one-slot array holding just the tagged
    // FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, inflateIds, idToIndex));
  }
  public FrameBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (FrameLayout) _bindings[0]
        );
    this.frameContainer.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Every variable id is reported as set although nothing is stored.
      return true;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so a pass only clears the flags; hasPendingBindings then stays false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
