/*
 * Binds the agreement screen's views and forwards a view model's loading state into an included
 * progress cover. Setting a view model, or a change in its observed loading value, sets a dirty
 * bit and requests a rebind. executeBindings then reads the value, re-registers the observable,
 * passes the value to the child binding and runs that child. invalidateAll and hasPendingBindings
 * also cascade to the child.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import app.ui.binding.ProgressBaseBinding;
import biz.i20.fire_android.feature.eula.EulaVm;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;
import to.fire.mobile.sdk.base.binding.ObservableBool;

public class EulaBindingImpl extends EulaBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are seven slots: 0 is the root, 1 is the accept container, 2 is the included cover
    // binding and 3 to 6 are the id-mapped views. The include sits inside the view at slot 1 and
    // fills slot 2.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(1,
        new String[] {"partial_progress_bar_cover"},
        new int[] {2},
        new int[] {R.layout.partial_progress_bar_cover});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.agreement, 3);
    sViewsWithIds.put(R.id.agree_check, 4);
    sViewsWithIds.put(R.id.decline_button, 5);
    sViewsWithIds.put(R.id.accept_button, 6);
  }

  /**
   * Bit 1 means loading changed, bit 2 means the view model was set and bit 4 means full
   * invalidation. The all-ones start value is replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public final ProgressBaseBinding progressBarCover;

  public EulaBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public EulaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[6]
        , (android.widget.CheckBox) bindings[4]
        , (android.webkit.WebView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
    );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBarCover = (ProgressBaseBinding) bindings[2];
    setContainedBinding(this.progressBarCover);
    this.acceptContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    // The child is invalidated too, because executeBindings only pushes the loading value into it.
    progressBarCover.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (progressBarCover.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (10 == variableId) {
        setViewModel((EulaVm) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(EulaVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // OR-ing keeps other pending bits. For example, a queued loading change (1) becomes 3.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((ObservableBool) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeLoading(ObservableBool loading, int fieldId) {
    // Field id 0 means the whole observable changed, so it returns true and a rebind follows. Any
    // other field id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean viewModelLoading = null;
    EulaVm viewModel = mViewModel;
    boolean viewModelLoadingGet = false;

    // Mask 7 covers every bit, so any change re-reads loading. With no view model, loading stays
    // false and registration 0 is cleared with null.
    if ((dirtyFlags & 7) != 0) {

      if (viewModel != null) {
        // read viewModel.loading
        viewModelLoading = viewModel.loading;
      }
      updateRegistration(0, viewModelLoading);

      if (viewModelLoading != null) {
        // read viewModel.loading.get()
        viewModelLoadingGet = viewModelLoading.get();
      }
    }
    if ((dirtyFlags & 7) != 0) {
      this.progressBarCover.setLoading(viewModelLoadingGet);
    }
    // Runs the cover's pending bindings now, after setLoading has given it its input.
    executeBindingsOn(progressBarCover);
  }
}
