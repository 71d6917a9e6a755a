/*
 * Binds a CommentFieldVm to the comment-field layout: it shows the view model's comment text,
 * swaps the send button image on its send state, caps input length and routes send clicks to the
 * presenter. Changes arrive as dirty bits from setVm, invalidateAll or the two observed fields;
 * executeBindings takes and clears them under the lock and updates only the views whose masks they
 * hit.
 */
package app.commentfield.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CommentFieldBindingImpl extends CommentFieldBinding implements app.ui.callback.BindingClickListener.BindingClickHandler  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots 4 to 13 of the 14-slot array filled by mapBindings; slots 0 to 3 hold
   * the root, input, text and send button, read by index in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(to.fire.mobile.R.id.commentEmojiContainer, 4);
    sViewsWithIds.put(to.fire.mobile.R.id.content_bottom_anchor, 5);
    sViewsWithIds.put(to.fire.mobile.R.id.add_comment_root, 6);
    sViewsWithIds.put(to.fire.mobile.R.id.shadow, 7);
    sViewsWithIds.put(to.fire.mobile.R.id.comment_container_background, 8);
    sViewsWithIds.put(to.fire.mobile.R.id.record_circle, 9);
    sViewsWithIds.put(to.fire.mobile.R.id.audio_length, 10);
    sViewsWithIds.put(to.fire.mobile.R.id.record, 11);
    sViewsWithIds.put(to.fire.mobile.R.id.record_animation_container, 12);
    sViewsWithIds.put(to.fire.mobile.R.id.record_animation, 13);
  }
  public final android.support.constraint.ConstraintLayout rootContainer;
  public final android.view.View.OnClickListener sendClickListener;
  // dirty bits: 0x1 comment text, 0x2 send state, 0x4 vm, 0x8 one-time setup
  public long mDirtyFlags = -1L;

  public CommentFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public CommentFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 is the number of observed slots: 0 for the comment text and 1 for the send state,
      // matching onFieldChange and updateRegistration.
      super(bindingComponent, root, 2
          , (android.support.constraint.ConstraintLayout) bindings[6]
          , (android.widget.TextView) bindings[10]
          , (android.widget.EditText) bindings[1]
          , (android.view.View) bindings[8]
          , (android.widget.LinearLayout) bindings[4]
          , (android.widget.FrameLayout) bindings[5]
          , (android.widget.ImageView) bindings[11]
          , (android.view.View) bindings[13]
          , (android.widget.FrameLayout) bindings[12]
          , (android.widget.ImageView) bindings[9]
          , (android.widget.ImageButton) bindings[3]
          , (android.view.View) bindings[7]
          , (android.widget.TextView) bindings[2]
          );
      this.commentInput.setTag(null);
      this.rootContainer = (android.support.constraint.ConstraintLayout) bindings[0];
      this.rootContainer.setTag(null);
      this.sendButton.setTag(null);
      this.commentText.setTag(null);
      setRootTag(root);
      // listeners
      this.sendClickListener = new app.ui.callback.BindingClickListener(this, 1);
      // Marks only the one-time setup bit, so the first pass of executeBindings() attaches the click listener
      // and the input setting once.
      invalidateAll();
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
  public void invalidateAll() {
      synchronized(this) {
          // This assignment replaces any earlier bits rather than adding to them; 0x8 alone still
          // refreshes every view, because both the 0xd and the 0xe masks include it.
          mDirtyFlags = 8L;
      }
      requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
      // The index is the slot given to updateRegistration; any index other than 0 or 1 is ignored.
      switch (index) {
        case 0 :
            return onChangeText((to.fire.mobile.sdk.base.binding.ObservableString) localFieldObj, fieldId);
        case 1 :
            return onChangeEnabled((to.fire.mobile.sdk.base.binding.ObservableBool) localFieldObj, fieldId);
      }
      return false;
  }
  public final boolean onChangeText(to.fire.mobile.sdk.base.binding.ObservableString callback, int fieldId) {
      // Only a fieldId equal to CommentLimits.MIN_LENGTH marks the text bit; returning true makes
      // the base class schedule a rebind.
      if (fieldId == app.comment.CommentLimits.MIN_LENGTH) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  public final boolean onChangeEnabled(to.fire.mobile.sdk.base.binding.ObservableBool callback, int fieldId) {
      // Same rule for the send state, setting bit 0x2.
      if (fieldId == app.comment.CommentLimits.MIN_LENGTH) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    // The view model is accepted only under the id CommentLimits.MAX_LENGTH; other ids return
    // false.
    if (app.comment.CommentLimits.MAX_LENGTH == variableId) {
        setVm((to.fire.mobile.sdk.commentfield.CommentFieldVm) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(to.fire.mobile.sdk.commentfield.CommentFieldVm Vm) {
      this.mVm = Vm;
      synchronized(this) {
          // Bit 0x4 is in both the 0xd and the 0xe masks, so a new view model re-reads both
          // observables on the next pass.
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(app.comment.CommentLimits.MAX_LENGTH);
      super.requestRebind();
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copying and zeroing under the lock keeps bits flagged during this pass for the next
          // one instead of clearing them here.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      androidx.databinding.ObservableBoolean enabledVm = null;
      java.lang.String vmCommentTextValue = null;
      to.fire.mobile.sdk.base.binding.ObservableString vmCommentText = null;
      to.fire.mobile.sdk.commentfield.CommentFieldVm vm = mVm;
      android.graphics.drawable.Drawable webContentAndroidSendCommentImageDrawableIcFire = null;
      boolean enabledVmG = false;

      // Example: a text change alone (0x1) passes 0xd but not 0xe, so only commentText is updated
      // and the send button is left unchanged.
      if ((dirtyFlags & 0xfL) != 0) {


          if ((dirtyFlags & 0xdL) != 0) {

                  if (vm != null) {
                      // read vm.commentText
                      vmCommentText = vm.getCommentText();
                  }
                  // A null here, when there is no view model or no text observable, drops the slot
                  // 0 listener; otherwise changes to this observable come back as onFieldChange
                  // index 0.
                  updateRegistration(0, vmCommentText);


                  if (vmCommentText != null) {
                      // read the comment text value
                      vmCommentTextValue = vmCommentText.get();
                  }
          }
          if ((dirtyFlags & 0xeL) != 0) {

                  if (vm != null) {
                      // read vm.canSend
                      enabledVm = vm.getCanSend();
                  }
                  updateRegistration(1, enabledVm);


                  // With no view model or observable the state stays false, which selects the fire
                  // icon.
                  if (enabledVm != null) {
                      // read the send state value
                      enabledVmG = enabledVm.get();
                  }
                  if((dirtyFlags & 0xeL) != 0) {
                      if(enabledVmG) {
                              dirtyFlags |= 0x20L;
                          dirtyFlags |= 0x80L;
                      }
                      else {
                              dirtyFlags |= 0x10L;
                          dirtyFlags |= 0x40L;
                      }
                  }


                  // send icon when sending is possible, fire icon otherwise
                  webContentAndroidSendCommentImageDrawableIcFire = getDrawableFromResource(this.sendButton, enabledVmG ? to.fire.mobile.R.drawable.ic_send : to.fire.mobile.R.drawable.ic_fire);
              }
      }
      if ((dirtyFlags & 0xeL) != 0) {

          // The input's background is set to null on every pass that hits the send, view model or
          // setup bits.
          androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.commentInput, null);
      }
      if ((dirtyFlags & 0xeL) != 0) {

          // Guarded by the same 0xe mask that computed the drawable, so a pass that skipped that
          // step never applies the initial null.
          app.animation.ViewTintUtils.setButtonImage(this.sendButton, webContentAndroidSendCommentImageDrawableIcFire);
      }
      // Runs only on the first pass after invalidateAll(), so the listener and the 320 setting are not applied
      // again on later rebinds.
      if ((dirtyFlags & 0x8L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.commentInput, 320);
          this.sendButton.setOnClickListener(this.sendClickListener);
      }
      // Runs for bits 0x1, 0x4 or 0x8.
      if ((dirtyFlags & 0xdL) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, vmCommentTextValue);
      }
  }
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
      // vm
      to.fire.mobile.sdk.commentfield.CommentFieldVm vm = mVm;
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm.getPresenter()
      to.fire.mobile.sdk.commentfield.CommentFieldPresenter vmPresenter = null;
      // vm.getPresenter() != null
      boolean vmPresenterJavaLangObjectNull = false;


      // sourceId is not checked: a click with a view model and a presenter clears the input, and
      // one missing either does nothing.
      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


          vmPresenter = vm.getPresenter();

          vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
          if (vmPresenterJavaLangObjectNull) {


              vmPresenter.clearCommentInput();
          }
      }

  }
}
