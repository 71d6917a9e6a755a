/*
 * Binds the splash layout, a constraint root holding a logo image, to the fields of its base
 * class. Nothing in the layout depends on data: the view model setter keeps nothing, no field is
 * observed, and executeBindings only clears the flags set by invalidateAll.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.splashscreen.SplashScreenVm;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;

public class SplashScreenBinding extends SplashBaseBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The logo is found by id in slot 1; the root is located by its tag in slot 0.
    sViewsWithIds.put(R.id.logo, 1);
  }

  // bits of pending binding changes
  public long mDirtyFlags = -1L;
  public SplashScreenBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: root and logo.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public SplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.support.constraint.ConstraintLayout) bindings[0]
        );
    // container is a base-class field set from one of the two views passed above; its tag is
    // cleared after mapping.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 keeps hasPendingBindings true until the first binding pass.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
      // Variable id 10 must hold a SplashScreenVm; any other type makes the cast throw
      // ClassCastException.
      if (10 == variableId) {
        setViewModel((SplashScreenVm) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setViewModel(SplashScreenVm ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The whole pass is resetting the flags, after which hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
