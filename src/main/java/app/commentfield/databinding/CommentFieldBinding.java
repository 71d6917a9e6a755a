/*
 * Declares the views and the CommentFieldVm variable for the comment-field layout; a subclass such
 * as CommentFieldBindingImpl fills these fields and implements setVm to trigger rebinding.
 */
package app.commentfield.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import to.fire.mobile.sdk.commentfield.CommentFieldVm;

public abstract class CommentFieldBinding extends ViewDataBinding {

  public final ConstraintLayout addCommentRoot;

  public final EditText commentInput;

  public final LinearLayout commentEmojiContainer;

  public final ImageView recordIcon;

  public final ImageButton sendButton;

  public final TextView commentText;

  /**
   * Set through setVm; while it is null, bindings set the comment text to null and show the fire
   * icon on the send button.
   */
  public CommentFieldVm mVm;

  public CommentFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addCommentRoot, TextView audioLength, EditText commentInput,
      View commentContainerBackground, LinearLayout emojiContainer,
      FrameLayout contentBottomAnchor, ImageView record, View recordAnimation,
      FrameLayout recordAnimationContainer, ImageView recordCircle, ImageButton sendButton,
      View shadow, TextView typingIndicatorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentRoot = addCommentRoot;
    this.commentInput = commentInput;
    // Fields and parameters differ in name: commentEmojiContainer holds the view passed as
    // emojiContainer, recordIcon the one passed as record, and commentText below the one passed as
    // typingIndicatorText.
    this.commentEmojiContainer = emojiContainer;
    this.recordIcon = record;
    this.sendButton = sendButton;
    this.commentText = typingIndicatorText;
  }

  public abstract void setVm(CommentFieldVm vm);
}
