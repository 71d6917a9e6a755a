package app.comments.item;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import app.comments.IdRes;
import app.comments.LayoutRes;
import app.comments.binding.ItemCommentBinding;
import com.annimon.stream.function.Consumer;
import item.BaseItem;

import java.util.List;

public class CommentItem extends BaseItem<CommentData, CommentItem, CommentViewHolder> {
    public Consumer<UserComment> likeListener = userComment -> {
    };
    public Consumer<UserComment> replyListener = userComment -> {
    };

    /**
     * A null listener keeps the no-op default, so emitLike and emitReply never need a null check.
     */
    public CommentItem(CommentData item, boolean editableFlag, boolean reportFlag, Consumer<UserComment> likeListener, Consumer<UserComment> replyListener, Activity activity) {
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
    public int getLayoutId() {
        return LayoutRes.item_comment;
    }

    @Override
    public int getType() {
        return IdRes.item_comment;
    }

    /**
     * Delegates unchanged; kept as an override point for payload-based partial binds.
     */
    @Override
    public void bindViewHolder(CommentViewHolder vh, List<Object> payloads) {
        super.bindViewHolder(vh, payloads);
    }

    @Override
    public CommentViewHolder createViewHolder(ViewDataBinding viewDataBinding, Activity activity) {
        CommentViewHolder viewHolder = new CommentViewHolder((ItemCommentBinding) viewDataBinding, activity);
        // Stream errors go to o.a.a::c instead of being thrown on the emitting thread.
        viewHolder.getReportRequests().subscribe(userComment -> emitLike(userComment), timber.log.Timber::e);
        viewHolder.getEditRequests().subscribe(userComment -> emitReply(userComment), timber.log.Timber::e);
        return viewHolder;
    }
}
