/*
 * Binds an app bar layout whose only mapped child is a toolbar, with no expressions to evaluate.
 * The constructor maps the views, tags the root and calls invalidateAll, which schedules a rebind.
 * executeBindings then only clears the dirty flags, so hasPendingBindings reports true just
 * between an invalidation and the next execution.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import to.fire.mobile.R;

public class AppBarBindingImpl extends AppBarBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The toolbar fills slot 1 of the bindings array, and the root app bar fills slot 0.
    sViewsWithIds.put(R.id.toolbar, 1);
  }

  public long mDirtyFlags = -1L;

  public AppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public AppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.design.widget.AppBarLayout) bindings[0]
        , (android.support.v7.widget.Toolbar) bindings[1]
    );
    this.appBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value means work is pending, and 2 is the full-invalidation bit.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // A value passed under any other id is refused with false, so the caller knows it was not
      // consumed.
      if (6 == variableId) {
        setTitle((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setTitle(java.lang.String Title) {
    // nothing in this layout is bound to the title
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
