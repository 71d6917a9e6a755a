/*
 * Base binding for one comment list row. It keeps the row's avatar, text, settings button and time
 * views plus the CommentItem2 currently shown, and leaves it to subclasses how setItem pushes the
 * item into the views.
 */
package app.comments.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.comments.item.CommentItem2;

public abstract class ItemCommentBinding extends ViewDataBinding {

    public final ImageView avatar;

    public final TextView time;

    public CommentItem2 mItem;

    public final TextView comment;

    public final ImageButton commentSettings;

    public final TextView timeView;

    public ItemCommentBinding(Object obj, View view, int localFieldCount,
            ImageView avatarView,
            TextView nameView,
            LinearLayout constraintLayout,
            ImageButton settingsButton,
            TextView timeView,
            TextView commentView) {
        // Views land in fields by position, not by parameter name: nameView goes to comment and
        // commentView goes to time. constraintLayout is not stored.
        super(obj, view, localFieldCount);
        this.avatar = avatarView;
        this.comment = nameView;
        this.commentSettings = settingsButton;
        this.timeView = timeView;
        this.time = commentView;
    }

    public CommentItem2 getItem() {
        return mItem;
    }

    public abstract void setItem(CommentItem2 item);
}
