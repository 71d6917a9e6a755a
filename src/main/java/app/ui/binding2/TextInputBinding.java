/*
 * Binds a constraint root holding a TextInputLayout and its TextInputEditText, passing the two
 * inputs to the ImportActBinding base and keeping the root here. No data is bound, so
 * invalidateAll sets a single dirty bit for one pending pass, and executeBindings only clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;

public class TextInputBinding extends ImportActBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_container, 1);
    // The input layout and edit text are found by id in slots 1 and 2; slot 0 is the root.
    sViewsWithIds.put(R.id.input, 2);
  }
  public final android.support.constraint.ConstraintLayout rootLayout;

  // bits of pending binding changes
  public long mDirtyFlags = -1L;
  public TextInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the edit text before its layout, so slot 2 is passed ahead of
    // slot 1.
    super(bindingComponent, root, 0
        , (android.support.design.widget.TextInputEditText) bindings[2]
        , (android.support.design.widget.TextInputLayout) bindings[1]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 makes hasPendingBindings return true until the next executeBindings.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Any variable id is reported as set; nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole binding pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
