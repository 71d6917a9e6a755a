/*
 * Binds a constraint root holding a WebView and a ProgressBar, passing both to
 * WebProgressBaseBinding, where they become the webView and progressBar fields, and keeping the
 * root here. No expressions are bound, so a single dirty bit from invalidateAll is the only state,
 * and executeBindings only clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;

public class University2035AuthBinding extends WebProgressBaseBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.university2035_auth_view, 1);
    // The web view is found by id in slot 1 and the progress bar in slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.progress, 2);
  }
  public final android.support.constraint.ConstraintLayout rootLayout;

  // bits of pending binding changes
  public long mDirtyFlags = -1L;
  public University2035AuthBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public University2035AuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // WebProgressBaseBinding takes the progress bar first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[2]
        , (android.webkit.WebView) bindings[1]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 keeps hasPendingBindings true until the next executeBindings.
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
    // Every variable id is reported as accepted without being stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
