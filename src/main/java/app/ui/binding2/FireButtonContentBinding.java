/*
 * Binds the button layout to a FireButtonVm. The label text comes from the model's observable
 * comment, the included comment field receives the model's CommentFieldVm, and the left icon,
 * right icon and root layout route clicks back to the model. Each change sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings clears the flags, refreshes only the views whose mask
 * overlaps them, and then runs the two included bindings. invalidateAll and hasPendingBindings
 * cascade into both children.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.callback.BindingClickListener;
import biz.i20.fire_android.feature.firebutton.button.FireButtonVm;
import app.commentfield.databinding.CommentFieldBinding;
import fireButton.databinding.FireButtonComponentBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import to.fire.mobile.R;
import to.fire.mobile.sdk.base.binding.ObservableString;
import to.fire.mobile.sdk.commentfield.CommentFieldVm;

public class FireButtonContentBinding extends FireButtonBinding implements BindingClickListener.BindingClickHandler {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are eight slots: 0 is the root layout, 1 and 2 are the icons, 3 is the label, 4 and 5
    // are the included bindings placed inside the root, and 6 and 7 are id-mapped views.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"view_fire_button_component", "comment_component"},
        new int[] {4, 5},
        new int[] {R.layout.view_fire_button_component, R.layout.comment_component});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animationContainer, 6);
    sViewsWithIds.put(R.id.focusable_overlay, 7);
  }

  public final android.view.View.OnClickListener rightIconClickListener;
  public final android.view.View.OnClickListener focusOverlayClickListener;
  public final android.view.View.OnClickListener leftIconClickListener;

  /**
   * Bit 1 is the label, bit 2 the comment child, bit 4 the button child, bit 8 the view model and
   * bit 16 full invalidation.
   */
  public long mDirtyFlags = -1L;

  public FireButtonContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FireButtonContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields are used: 0 is the label observable, and 1 and 2 are the child bindings,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.AbsoluteLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (CommentFieldBinding) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (FireButtonComponentBinding) bindings[4]
        , (android.view.View) bindings[7]
        , (android.support.constraint.ConstraintLayout) bindings[0]
    );
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    setContainedBinding(this.commentComponent);
    this.labelView.setTag(null);
    setContainedBinding(this.fireButtonComponent);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Source ids tie each listener to a case in onClick: 1 is the root layout, 2 the left icon and
    // 3 the right icon.
    this.rightIconClickListener = new BindingClickListener(this, 3);
    this.focusOverlayClickListener = new BindingClickListener(this, 1);
    this.leftIconClickListener = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 16 alone forces a full pass, because every mask in executeBindings includes it.
      mDirtyFlags = 16L;
    }
    fireButtonComponent.invalidateAll();
    commentComponent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (fireButtonComponent.hasPendingBindings()) {
      return true;
    }
    if (commentComponent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (10 == variableId) {
        setViewModel((FireButtonVm) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(FireButtonVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLabel((ObservableString) object, fieldId);
      case 1 :
        return onChangeCommentComponent((CommentFieldBinding) object, fieldId);
      case 2 :
        return onChangeFireButtonComponent((FireButtonComponentBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Bit 2 has no mask of its own in executeBindings. It still makes hasPendingBindings true, and
   * the pass always runs the child through executeBindingsOn.
   */
  public final boolean onChangeCommentComponent(CommentFieldBinding CommentComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeFireButtonComponent(FireButtonComponentBinding FireButtonComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLabel(ObservableString Label, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg) {
    switch(sourceId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        FireButtonVm viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set is ignored.
        if (viewModelJavaLangObjectNull) {

          viewModel.stopPresenter();
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        FireButtonVm viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.startPresenter();
        }
        break;
      }
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        FireButtonVm viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.startPresenter();
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String labelValue = null;
    FireButtonVm viewModel = null;
    ObservableString label = null;
    CommentFieldVm viewModelCommentFieldVm = null;
    synchronized (this) {
      // Snapshotting and clearing under the lock lets a change during this pass set a new bit and
      // schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModel = mViewModel;

    // Mask 25 (16|8|1) re-reads the label when the label changed, the model was replaced or
    // everything was invalidated. For example, a label change alone gives 1 & 25 = 1, so the text
    // updates, while 1 & 24 = 0 skips the comment field.
    if ((dirtyFlags & 25) != 0) {

      if (viewModel != null) {
        // read viewModel.label
        label = viewModel.getComment();
      }
      // Registers field 0 on the current label, so later value changes reach onChangeLabel. A null
      // label drops the registration.
      updateRegistration(0, label);

      if (label != null) {
        // read viewModel.label.value
        labelValue = label.getValue();
      }

      viewModelJavaLangObjectNull = (viewModel) != (null);
      // Mask 24 (16|8) fetches the CommentFieldVm only when the model itself changed. A null model
      // leaves it null.
      if ((dirtyFlags & 24) != 0 && viewModelJavaLangObjectNull) {

        viewModelCommentFieldVm = viewModel.getCommentFieldVm();
      }
    }
    // The listeners never change, so they are attached only on full invalidation.
    if ((dirtyFlags & 16) != 0) {
      this.leftIcon.setOnClickListener(leftIconClickListener);
      this.rightIcon.setOnClickListener(rightIconClickListener);
      this.rootLayout.setOnClickListener(focusOverlayClickListener);
    }
    if ((dirtyFlags & 24) != 0) {
      this.commentComponent.setVm(viewModelCommentFieldVm);
    }
    if ((dirtyFlags & 25) != 0) {
      TextViewBindingAdapter.setText(this.labelView, labelValue);
    }
    // The children run after their inputs were set earlier in this pass.
    executeBindingsOn(fireButtonComponent);
    executeBindingsOn(commentComponent);
  }
}
