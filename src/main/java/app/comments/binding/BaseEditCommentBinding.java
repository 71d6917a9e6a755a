/*
 * Base binding for the comment edit layout. It exposes the layout's text input and inflates the
 * layout into a binding through the data binding library.
 */
package app.comments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.fire.mobile.R;

public abstract class BaseEditCommentBinding extends ViewDataBinding {

    public final EditText commentInput;

    public BaseEditCommentBinding(Object obj, View view, int localFieldCount, EditText commentInput) {
        super(obj, view, localFieldCount);
        this.commentInput = commentInput;
    }

    /**
     * Uses the library's default binding component. When attachToParent is true, the inflated view
     * is added to container.
     */
    public static BaseEditCommentBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseEditCommentBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // The result of inflateInternal is cast to this type, so the layout edit_comment_view must
        // map to a subclass of this binding.
        return (BaseEditCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_comment_view, container, attachToParent, component);
    }
}
