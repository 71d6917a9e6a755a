/*
 * Binds a layout whose root ConstraintLayout includes view_syrolia_component in slot 1 of a
 * two-slot array. Its own work is bookkeeping: a change report from the included binding, or a
 * call to invalidateAll, sets a bit in mDirtyFlags. executeBindings clears those bits and runs the
 * included binding, so all real binding happens in the child.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import to.fire.mobile.R;

import androidx.databinding.DataBindingComponent;
import app.ui.label.SyroliaBinding;

/**
 * Wraps the included syrolia component in a ConstraintLayout; it binds no variables itself.
 */
public class SyroliaContainerBinding extends BaseBinding {
  public static final ViewDataBinding.IncludedLayouts inflateIds;

  public static final SparseIntArray idToIndex;
  static {
    inflateIds =
        new ViewDataBinding.IncludedLayouts(
            2);
    inflateIds.setIncludes(
        0,
        new String[] {"view_syrolia_component"},
        new int[] {1},
        new int[] {R.layout.view_syrolia_component});
    // No views are looked up by id; the root layout is found through its binding tag in slot 0.
    idToIndex = null;
  }
  public final ConstraintLayout layout;

  public SyroliaContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, inflateIds, idToIndex));
  }
  public SyroliaContainerBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // One local field watches the included component through onChangeSyroliaState.
    super(_bindingComponent, _root, 1
        , (SyroliaBinding) _bindings[1]
        );
    setContainedBinding(viewComponent);
    this.layout = (ConstraintLayout) _bindings[0];
    this.layout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x2 and also invalidates the included component, so both
        // report pending bindings until the next pass.
        mDirtyFlags = 0x2L;
    }
    viewComponent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child counts as pending here even when this binding's own flags are zero.
    if (viewComponent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSyroliaState((SyroliaBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeSyroliaState(SyroliaBinding SyroliaState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Any variable id is reported as set, though no field is written.
      return true;
  }

  @Override
  public void executeBindings() {
    // Flags are cleared without being read, since no bit selects work of this binding's own.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.viewComponent);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewComponent
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
