/*
 * Binds a variant of the video player layout to ActItemBaseBinding, differing from
 * VideoPlayerBinding only in the slots of fullscreen_cancel (8) and quality_selector (9). The
 * frame at slot 1 hosts an included layout whose SyroliaBarBinding, stored as commentComponent and
 * watched as local field 0, is invalidated, polled and executed together with this binding. Apart
 * from driving that child and resetting mDirtyFlags, no binding work is done here, and the view
 * model setter keeps nothing.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.actscreen.ActVm;

import app.ui.label.SyroliaBarBinding;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;

public class VideoPlayerCancelBinding extends ActItemBaseBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Records that the view in slot 1 includes view_syrolia_component_fullscreen and that its
    // binding goes into slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"view_syrolia_component_fullscreen"},
        new int[] {2},
        new int[] {R.layout.view_syrolia_component_fullscreen});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_view_wrapper, 3);
    sViewsWithIds.put(R.id.overlay, 4);
    sViewsWithIds.put(R.id.fire_btn, 5);
    sViewsWithIds.put(R.id.current_time, 6);
    sViewsWithIds.put(R.id.duration, 7);
    sViewsWithIds.put(R.id.fullscreen_cancel, 8);
    sViewsWithIds.put(R.id.quality_selector, 9);
  }

  // bits of pending binding changes
  public long mDirtyFlags = -1L;
  public VideoPlayerCancelBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: root, include host, included binding and seven views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public VideoPlayerCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the observer slot for commentComponent; the ImageView from slot
    // 8 and the TextView from slot 9 follow the id table above.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (SyroliaBarBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.support.constraint.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        );
    // Ties the included binding to this one as its container, so its rebinds go through this
    // binding.
    this.setContainedBinding(commentComponent);
    this.iconContainer.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit; 0x1 is set only by child changes reported through
        // onFieldChange.
        mDirtyFlags = 0x4L;
    }
    commentComponent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A dirty child keeps this binding pending even when its own flags are zero.
    if (commentComponent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (10 == variableId) {
        setViewModel((ActVm) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setViewModel(ActVm ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding; changes from any other local field return false.
    switch (localFieldId) {
        case 0 :
            return onPlayerStateChanged((SyroliaBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onPlayerStateChanged(SyroliaBarBinding ViewModel, int fieldId) {
    switch (fieldId)  {
      case 0: {
        // Setting bit 0x1 under the lock records that the whole child changed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
          }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // executeBindingsOn binds the included layout as part of this pass.
    executeBindingsOn(commentComponent);
  }
}
