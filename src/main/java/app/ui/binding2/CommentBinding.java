/*
 * Binds CommentInputViewModel to the comment input layout: the title view shows the text of the
 * view model's commentText observable, and the image button calls submitComment. Changes are
 * tracked in mDirtyFlags, where bit 0x1 marks a commentText change, 0x2 a new view model and 0x4 a
 * full invalidation. Setters and observable callbacks set bits under the object lock and request a
 * rebind, and executeBindings snapshots and clears the bits before touching views. The observable
 * is registered as local field 0, so its change notifications come back through onFieldChange.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.comment.input.CommentInputViewModel;

import app.ui.callback.BindingClickListener;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import to.fire.mobile.R;

import to.fire.mobile.sdk.base.binding.ObservableString;

public class CommentBinding extends CommentBaseBinding implements BindingClickListener.BindingClickHandler {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the edit text is located by id, in slot 3; views without an entry here are located
    // through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.comment, 3);
  }
  public final android.view.View.OnClickListener clickListener;

  // bits of pending binding changes
  public long mDirtyFlags = -1L;
  public CommentBinding(DataBindingComponent bindingComponent, View root) {
    // Collects the four views into an array indexed 0 to 3 that the next constructor casts into
    // the base fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public CommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.support.constraint.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that were used to locate these views.
    this.rootLayout.setTag(null);
    this.button.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Id 1 is the source id passed back to onClick.
    clickListener = new BindingClickListener(this, 1);
    // Sets the full-invalidation bit 0x4 so the first executeBindings both attaches the click
    // listener and binds the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      // Only variable id 10 is accepted; any other id returns false so the caller knows it was not
      // consumed.
      if (10 == variableId) {
        setViewModel((CommentInputViewModel) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  public void setViewModel(CommentInputViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 makes the next executeBindings reread commentText from the new view model and
        // re-register it; the click listener is not reattached by this bit.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onCommentTextChanged((ObservableString) object, fieldId);
    }
    return false;
  }
  /**
   * Called for changes of the registered commentText; fieldId 0 marks a change of the whole
   * observable, which sets bit 0x1 and returns true so a rebind is scheduled.
   */
  public final boolean onCommentTextChanged(ObservableString ViewModel, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing under the lock means changes arriving during this pass set fresh
        // bits for a later pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CommentInputViewModel viewModel = this.viewModel;
    java.lang.String viewModelCommentTextValue = null;
    ObservableString viewModelCommentText = null;

      // Any of the three bits triggers a reread; for example, after setViewModel only 0x2 is set,
      // and 0x2 & 0x7 is nonzero, so this block runs.
      if ((dirtyFlags & (0x7L << 0x0)) != 0) {


              if (viewModel != null) {
                    // read viewModel.commentText
                    viewModelCommentText = viewModel.getCommentText();
              }
        // Called even when the observable is null, so a previously registered observable stops
        // reporting to this binding.
        updateRegistration(0, viewModelCommentText);


              if (viewModelCommentText != null) {
                    // read viewModel.commentText.value
                    viewModelCommentTextValue = viewModelCommentText.getValue();
              }
      }
      // 0x1L << 0x2 is 0x4, so only a full invalidation attaches the click listener: once after
      // construction and again on each invalidateAll.
      if ((dirtyFlags & (0x1L << 0x2)) != 0) {
              final android.widget.ImageButton button = this.button;
              final android.view.View.OnClickListener clickListener = this.clickListener;
 button.setOnClickListener(clickListener);
         }

      // With a null view model or observable the value stays null and null is passed to the title.
      if ((dirtyFlags & (0x7L << 0x0)) != 0) {
         TextViewBindingAdapter.setText(this.titleView, viewModelCommentTextValue);
      }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    CommentInputViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

                // The check and the call use the same local reference; sourceId is not consulted
                // because only one listener, with id 1, exists.
                viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.submitComment();
        }
  }
}
