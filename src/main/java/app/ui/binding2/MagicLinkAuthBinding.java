/*
 * Binds the authorization loading layout and tints its progress bar white. It has no observed
 * fields, and the only binding step is the tint, which executeBindings applies when bit 0x2 is
 * set. invalidateAll sets exactly that bit, so the tint runs on the first pass after construction
 * and whenever invalidateAll is called again.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.auth.magiclinkauthorization.MagicLinkAuthorizationVm;

import app.animation.ViewTintUtils;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;

public class MagicLinkAuthBinding extends MagicLinkAuthBaseBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 2);
    // Logo and loading message are found by id in slots 2 and 3; slots 0 and 1 hold the root and
    // the progress bar, located by tag.
    sViewsWithIds.put(R.id.loading_message, 3);
  }

  // bits of pending binding changes
  public long mDirtyFlags = -1L;
  public MagicLinkAuthBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots cover the root, progress bar, logo and loading message.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public MagicLinkAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        , (android.support.constraint.ConstraintLayout) bindings[0]
        );
    this.progressBar.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier bits are replaced; 0x2 is the only bit this class
        // reads.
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
      // Only variable id 10 is accepted, cast to MagicLinkAuthorizationVm.
      if (10 == variableId) {
        setViewModel((MagicLinkAuthorizationVm) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setViewModel(MagicLinkAuthorizationVm ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      if ((dirtyFlags & (0x1L << 0x1)) != 0) {
              android.widget.ProgressBar progressBar = this.progressBar;
 // android.R.color.white is resolved through the progress bar and passed to the tint helper.
 ViewTintUtils.tintProgressBar(progressBar, getColorFromResource(progressBar, android.R.color.white));
         }
  }
}
