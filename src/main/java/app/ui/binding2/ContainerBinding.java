/*
 * Binds a layout with a constraint root and a container frame layout that has no bound
 * expressions, so it tracks only a single dirty bit and binds no variables. The constructor maps
 * both views, clears the root's tag and schedules one rebind, whose executeBindings only clears
 * the flags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;

public class ContainerBinding extends ContainerBaseBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The container is found by id in slot 1; the root occupies slot 0.
    sViewsWithIds.put(R.id.container, 1);
  }
  public final android.support.constraint.ConstraintLayout rootLayout;

  // bits of pending binding changes
  public long mDirtyFlags = -1L;
  public ContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 keeps hasPendingBindings true until the first executeBindings runs.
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
    // Returns true for any variable id without storing it.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view depends on data, so the binding pass only resets the flags to zero.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
