/*
 * Concrete binding for the act screen layout. The static tables tell mapBindings where each view
 * and included layout sits in an 11-slot array, and the constructor casts those slots into fields.
 * setVm, vm.state changes and child-binding callbacks each OR a bit into mDirtyFlags.
 * executeBindings then pushes vm data only where inputs changed and runs all four included
 * bindings.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.actscreen.ActVm;

import to.fire.mobile.R;
import to.fire.mobile.sdk.base.binding.ObservableBool;
import to.fire.mobile.sdk.commentfield.CommentFieldVm;

import app.ui.binding.ProgressBaseBinding;
import androidx.databinding.DataBindingComponent;
import app.commentfield.databinding.CommentFieldBinding;

public class ActScreenBinding extends ActScreenBaseBinding {
  public static final ViewDataBinding.IncludedLayouts inflateIds;

  public static final SparseIntArray idToIndex;
  static {
    // Eleven slots: 0 is the root content layout, 1 to 4 hold the included layouts, and 5 to 10
    // hold views found by id.
    inflateIds =
        new ViewDataBinding.IncludedLayouts(
            11);
    // The includes sit inside the view at slot 0; each layout tag is paired with its slot and
    // resource, so item_act_screen_content lands in slot 1 and partial_progress_bar_cover in slot
    // 4.
    inflateIds.setIncludes(
        0,
        new String[] {"item_act_screen_content", "comment_component", "view_act_fullscreen", "partial_progress_bar_cover"},
        new int[] {1, 2, 3, 4},
        new int[] {R.layout.item_act_screen_content, R.layout.comment_component, R.layout.view_act_fullscreen, R.layout.partial_progress_bar_cover});
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.annex, 5);
    idToIndex.put(R.id.list, 6);
    idToIndex.put(R.id.content_bottom_anchor, 7);
    idToIndex.put(R.id.toolbar, 8);
    idToIndex.put(R.id.emojiAnimationContainer, 9);
    idToIndex.put(R.id.focusable_overlay, 10);
  }
  public final ProgressBaseBinding activityTool;

  public ActScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, inflateIds, idToIndex));
  }
  public ActScreenBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The count 4 reserves local fields 0 to 3, matching onFieldChange. Slot 1 becomes
    // commentComponent, 2 toolbarComponent, 3 fullscreenView and 9 annexLayout; slots 5 and 7 are
    // passed up but not stored.
    super(_bindingComponent, _root, 4
        , (View) _bindings[5]
        , (CommentFieldBinding) _bindings[2]
        , (FullscreenBaseBinding) _bindings[1]
        , (FrameLayout) _bindings[7]
        , (AbsoluteLayout) _bindings[9]
        , (View) _bindings[10]
        , (ActItemBaseBinding) _bindings[3]
        , (RecyclerView) _bindings[6]
        , (ConstraintLayout) _bindings[0]
        , (Toolbar) _bindings[8]
        );
    setContainedBinding(toolbarComponent);
    setContainedBinding(commentComponent);
    setContainedBinding(fullscreenView);
    // activityTool must be assigned before invalidateAll below, which calls invalidateAll on it.
    this.activityTool = (ProgressBaseBinding) _bindings[4];
    setContainedBinding(activityTool);
    this.contentLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: pending bits are replaced by 0x20, which both masks in
        // executeBindings include, so a full pass still refreshes every vm-driven value.
        mDirtyFlags = 0x20L;
    }
    commentComponent.invalidateAll();
    toolbarComponent.invalidateAll();
    fullscreenView.invalidateAll();
    activityTool.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (commentComponent.hasPendingBindings()) {
      return true;
    }
    if (toolbarComponent.hasPendingBindings()) {
      return true;
    }
    if (fullscreenView.hasPendingBindings()) {
      return true;
    }
    if (activityTool.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the vm.state observable registered in executeBindings; 1 to 3 are the
    // included bindings. An unknown id returns false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBoolState((ObservableBool) object, fieldId);
      case 1 :
        return onChangeCommentState((FullscreenBaseBinding) object, fieldId);
      case 2 :
        return onChangeFullscreenState((ActItemBaseBinding) object, fieldId);
      case 3 :
        return onChangeAnnexState((CommentFieldBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeAnnexState(CommentFieldBinding AnnexState, int fieldId) {
    // Only fieldId 0 counts as a change here and in the three handlers below; any other field id
    // returns false and leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCommentState(FullscreenBaseBinding CommentState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeFullscreenState(ActItemBaseBinding FullscreenState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBoolState(ObservableBool BoolState, int fieldId) {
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
    boolean variableSet = true;
    if (10 == variableId) {
      setVm((ActVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(ActVm Vm) {
    this.vm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock, so a change arriving while bindings run sets
    // fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean vmState = null;
    CommentFieldVm CommentState = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmStateGet = false;
    ActVm vm = this.vm;

    // 0x31 covers vm.state, vm and invalidateAll. After setVm alone the flags are 0x10, so this
    // block and the 0x30 block both run. After only a vm.state change they are 0x1, so only the
    // loading value is recomputed.
    if ((dirtyFlags & 0x31L) != 0) {
      if (vm != null) {
        // read vm.state
        vmState = vm.getState();
      }
      // Registration follows whatever observable the current vm returns; a null vm or state passes
      // null, dropping any earlier watch on local field 0.
      updateRegistration(0, vmState);


      if (vmState != null) {
        // read vm.state.get()
        androidxDatabindingViewDataBindingSafeUnboxVmStateGet = vmState.get();
      }
      if ((dirtyFlags & 0x30L) != 0) {
        if (vm != null) {
          // read vm.commentFieldVm
          CommentState = vm.getCommentFieldVm();
        }
      }
    }
    // Runs only for vm or invalidateAll changes; a null vm passes null to both the toolbar
    // component and the fullscreen view.
    if ((dirtyFlags & 0x30L) != 0) {

      this.toolbarComponent.setVm(CommentState);
      this.fullscreenView.setViewModel(vm);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      this.activityTool.setLoading(androidxDatabindingViewDataBindingSafeUnboxVmStateGet);
    }
    // The included bindings run last, in fixed order, even when none of this binding's own flags
    // were set.
    executeBindingsOn(this.commentComponent);
    executeBindingsOn(this.toolbarComponent);
    executeBindingsOn(this.fullscreenView);
    executeBindingsOn(this.activityTool);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.state
      flag 1 (0x2L): commentComponent
      flag 2 (0x4L): fullscreenView
      flag 3 (0x8L): toolbarComponent
      flag 4 (0x10L): vm
      flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
