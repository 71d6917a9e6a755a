/*
 * Binds the video player layout, whose frame at slot 1 includes the
 * view_syrolia_component_fullscreen layout, to the fields of ActItemBaseBinding. The included
 * layout's SyroliaBarBinding becomes commentComponent, a child binding watched as local field 0.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to it, so parent and
 * child are invalidated, checked and bound together. The view model setter keeps nothing, and the
 * parent binds no expression of its own; its own pass only clears mDirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.actscreen.ActVm;

import app.ui.label.SyroliaBarBinding;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;

public class VideoPlayerBinding extends ActItemBaseBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The view in slot 1 includes one layout, whose binding is stored in slot 2 of the bindings
    // array.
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
    sViewsWithIds.put(R.id.quality_selector, 8);
    // Here quality_selector is slot 8 and fullscreen_cancel slot 9, the reverse of
    // VideoPlayerCancelBinding.
    sViewsWithIds.put(R.id.fullscreen_cancel, 9);
  }

  // bits of pending binding changes
  public long mDirtyFlags = -1L;
  public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root, the include host, the included binding and seven views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the observer slot used for the included binding.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (SyroliaBarBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.support.constraint.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        );
    // Marks commentComponent as contained by this binding, so its rebinds are driven through this
    // one.
    this.setContainedBinding(commentComponent);
    this.iconContainer.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child too makes the included layout rebind in the same pass as this
    // binding.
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
    // Pending work in the included binding also counts, so this returns true while only the child
    // is dirty.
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
    switch (localFieldId) {
        case 0 :
            return onPlayerStateChanged((SyroliaBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A change of the whole child (fieldId 0) sets bit 0x1 and returns true so a rebind is
   * scheduled; other field ids are ignored.
   */
  public final boolean onPlayerStateChanged(SyroliaBarBinding ViewModel, int fieldId) {
    switch (fieldId)  {
      case 0: {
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
    // Runs the child's pending bindings after this binding's own flags are cleared.
    executeBindingsOn(commentComponent);
  }
}
