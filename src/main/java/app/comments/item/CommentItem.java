/*
 * Wraps a comment model as a list item that builds its view holder and sends that holder's user
 * requests to two listeners. The constructor stores the activity and replaces each default no-op
 * listener only when a non-null one is given. createViewHolder subscribes to the holder's report
 * and edit request streams and hands each emitted comment to emitLike and emitReply respectively.
 */
package app.comments.item;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import to.fire.mobile.R;
import app.comments.binding.ItemCommentBinding;
import com.annimon.stream.function.Consumer;
import item.BaseItem;

import java.util.List;

public class CommentItem extends BaseItem<CommentItem2, CommentItem, CommentViewHolder> {
    /**
     * No-op defaults mean emitLike and emitReply always have a consumer to call, even when the
     * constructor got null.
     */
    public Consumer<UserComment> likeListener = userComment -> {
    };
    public Consumer<UserComment> replyListener = userComment -> {
    };

    public CommentItem(CommentItem2 item, boolean editableFlag, boolean reportFlag, Consumer<UserComment> likeListener, Consumer<UserComment> replyListener, Activity activity) {
        super(item);
        setActivity(activity);
        if (likeListener != null) {
            this.likeListener = likeListener;
        }
        if (replyListener != null) {
            this.replyListener = replyListener;
        }
    }

    private void emitLike(UserComment userComment) {
        likeListener.accept(userComment);
    }

    private void emitReply(UserComment userComment) {
        replyListener.accept(userComment);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_comment;
    }

    @Override
    public int getType() {
        return R.id.item_comment;
    }

    @Override
    public void bindView(CommentViewHolder vh, List<Object> payloads) {
        super.bindView(vh, payloads);
    }

    @Override
    public CommentViewHolder createViewHolder(ViewDataBinding viewDataBinding, Activity activity) {
        // The cast expects the layout from getLayoutRes to inflate an ItemCommentBinding; any
        // other binding type throws ClassCastException here.
        CommentViewHolder viewHolder = new CommentViewHolder((ItemCommentBinding) viewDataBinding, activity);
        // Stream errors go to Timber::e instead of being thrown on the emitting thread.
        viewHolder.getReportRequests().subscribe(userComment -> emitLike(userComment), timber.log.Timber::e);
        viewHolder.getEditRequests().subscribe(userComment -> emitReply(userComment), timber.log.Timber::e);
        return viewHolder;
    }
}
