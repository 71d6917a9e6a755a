/*
 * Binds an app bar with a toolbar and tabs that has no bound expressions. The constructor maps
 * three views, tags the root and invalidates. executeBindings only clears the dirty flags, so a
 * pending rebind lasts just until executeBindings runs. A title accepted through setVariable
 * changes nothing.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import to.fire.mobile.R;

public class TabbedToolbarBinding extends TabbedAppBarBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the app bar root, slot 1 the toolbar and slot 2 the tabs, matching the casts in
    // the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tabs, 2);
  }

  public long mDirtyFlags = -1L;

  public TabbedToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public TabbedToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.design.widget.AppBarLayout) bindings[0]
        , (android.support.design.widget.TabLayout) bindings[2]
        , (android.support.v7.widget.Toolbar) bindings[1]
    );
    this.appBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks pending work, and 2 is the full-invalidation bit.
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
      // Any other id returns false, so the caller knows the variable was not consumed.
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
      // Clearing the flags is the entire pass, because no view depends on a variable.
      mDirtyFlags = 0;
    }
  }
}
