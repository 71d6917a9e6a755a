/*
 * Abstract binding base for the comment input layout: a constraint root, an edit text, an image
 * button and a title text view, each stored as a final field after ViewDataBinding receives the
 * component, root and local field count.
 */
package app.ui.binding2;

import android.view.View;

import app.comment.input.CommentInputViewModel;

public abstract class CommentBaseBinding extends androidx.databinding.ViewDataBinding {
  public final android.support.constraint.ConstraintLayout rootLayout;

  public final android.widget.EditText editText;

  public final android.widget.ImageButton button;

  public final android.widget.TextView titleView;

  public CommentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.constraint.ConstraintLayout rootLayout, android.widget.EditText editText,
      android.widget.ImageButton button, android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.button = button;
    this.titleView = titleView;
  }

  /**
   * Bound comment input view model; CommentBinding assigns it in setViewModel and reads it in
   * executeBindings and onClick.
   */
  public CommentInputViewModel viewModel;

}
