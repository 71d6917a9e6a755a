package app.comments;

import java.util.List;

import app.comments.item.CommentItem2;
import app.comments.item.UserComment;

// Each call is stored as a command and replayed to every attached view.
public class CommentsViewState extends f.c.a.l.a<CommentsView> implements CommentsView {

    @Override
    public void showComments(List<CommentItem2> comments) {

        // The same steps run in every method here. d.b runs first, before the loop, so it happens
        // even when no view is attached. The loop and d.a run only when e holds at least one view.
        SetCommentsCommand command = new SetCommentsCommand(comments);
        d.b(command);
        // The null and empty check keeps the loop from running on a missing collection. It also
        // means d.a is skipped when there is no view.
        if (e != null && !e.isEmpty()) {

            for (CommentsView commentsView : e) {
                commentsView.showComments(comments);
            }

            d.a(command);
        }
    }

    @Override
    public void showCommentCount(int count) {

        SetCommentsCountCommand command = new SetCommentsCountCommand(count);
        d.b(command);
        if (e != null && !e.isEmpty()) {

            for (CommentsView commentsView : e) {
                commentsView.showCommentCount(count);
            }

            d.a(command);
        }

    }

    @Override
    public void setLoading(boolean state) {

        // This command replays setLoading with the same flag, whatever its name and field suggest.
        SetIsLastCommentPageCommand command = new SetIsLastCommentPageCommand(state);
        d.b(command);
        if (e != null && !e.isEmpty()) {

            for (CommentsView commentsView : e) {
                commentsView.setLoading(state);
            }

            d.a(command);
        }

    }

    @Override
    public void showEditComment(UserComment comment) {

        ShowEditCommentDialogCommand command = new ShowEditCommentDialogCommand(comment);
        d.b(command);
        if (e != null && !e.isEmpty()) {

            for (CommentsView commentsView : e) {
                commentsView.showEditComment(comment);
            }

            d.a(command);
        }

    }

    @Override
    public void setEmpty(boolean state) {

        // This command replays setEmpty with the same flag.
        SetCommentsIsLoadsCommand command = new SetCommentsIsLoadsCommand(state);
        d.b(command);
        if (e != null && !e.isEmpty()) {

            for (CommentsView commentsView : e) {
                commentsView.setEmpty(state);
            }

            d.a(command);
        }

    }


    /**
     * Every command passes its own name string and the same strategy class, f.c.a.l.d.a. That
     * class is also registered once in PresenterRegistry.viewStateProviders.
     */
    public class SetCommentsCommand extends f.c.a.l.b_2<CommentsView> {
        /**
         * The list reference is stored as is, so the replay shows the list's contents at replay
         * time, not at the time of the call.
         */
        public final List<CommentItem2> comments;

        public SetCommentsCommand(List<CommentItem2> comments) {
            super("setComments", f.c.a.l.d.a.class);
            this.comments = comments;
        }

        @Override
        public void a(CommentsView mvpView) {
            mvpView.showComments(this.comments);
        }
    }


    public class SetCommentsCountCommand extends f.c.a.l.b_2<CommentsView> {
        public final int count;

        public SetCommentsCountCommand(int count) {
            super("setCommentsCount", f.c.a.l.d.a.class);
            this.count = count;
        }

        @Override
        public void a(CommentsView mvpView) {
            mvpView.showCommentCount(this.count);
        }
    }


    public class SetIsLastCommentPageCommand extends f.c.a.l.b_2<CommentsView> {
        public final boolean isLastCommentPage;

        public SetIsLastCommentPageCommand(boolean isLastCommentPage) {
            super("setIsLastCommentPage", f.c.a.l.d.a.class);
            this.isLastCommentPage = isLastCommentPage;
        }

        @Override
        public void a(CommentsView mvpView) {
            mvpView.setLoading(this.isLastCommentPage);
        }
    }


    public class ShowEditCommentDialogCommand extends f.c.a.l.b_2<CommentsView> {
        public final UserComment editableComment;

        public ShowEditCommentDialogCommand(UserComment editableComment) {
            super("showEditCommentDialog", f.c.a.l.d.a.class);
            this.editableComment = editableComment;
        }

        @Override
        public void a(CommentsView mvpView) {
            mvpView.showEditComment(this.editableComment);
        }
    }


    public class SetCommentsIsLoadsCommand extends f.c.a.l.b_2<CommentsView> {
        public final boolean commentsIsLoads;

        public SetCommentsIsLoadsCommand(boolean commentsIsLoads) {
            super("setCommentsIsLoads", f.c.a.l.d.a.class);
            this.commentsIsLoads = commentsIsLoads;
        }

        @Override
        public void a(CommentsView mvpView) {
            mvpView.setEmpty(this.commentsIsLoads);
        }
    }

}
