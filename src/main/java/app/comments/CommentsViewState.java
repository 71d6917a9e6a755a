/*
 * Turns each CommentsView call into a ViewCommand, hands it to mViewCommands, and then calls the
 * same method on each attached view. Each of the five interface methods builds exactly one
 * matching command from its arguments. The command classes only carry those arguments, and their
 * apply calls the view method back with them. Some names differ from the methods they serve:
 * setLoading is stored as SetIsLastCommentPageCommand and setEmpty as SetCommentsIsLoadsCommand,
 * yet each one applies to the method it came from.
 */
package app.comments;

import java.util.List;

import app.comments.item.CommentItem2;
import app.comments.item.UserComment;

// Each call is stored as a command and replayed to every attached view.
public class CommentsViewState extends com.arellomobile.mvp.viewstate.MvpViewState<CommentsView> implements CommentsView {

    @Override
    public void showComments(List<CommentItem2> comments) {

        // The same steps run in every method here. mViewCommands.beforeApply runs first, before the loop, so it happens
        // even when no view is attached. The loop and mViewCommands.afterApply run only when mViews holds at least one view.
        SetCommentsCommand command = new SetCommentsCommand(comments);
        mViewCommands.beforeApply(command);
        // The null and empty check keeps the loop from running on a missing collection. It also
        // means mViewCommands.afterApply is skipped when there is no view.
        if (mViews != null && !mViews.isEmpty()) {

            for (CommentsView commentsView : mViews) {
                // The list given to the views is the same reference kept in the command, so a
                // later change to that list also shows up when the command is applied again.
                commentsView.showComments(comments);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showCommentCount(int count) {

        // The int is copied into the command, so a later replay shows the count from the time of
        // this call, for example 7 even if the count has since changed.
        SetCommentsCountCommand command = new SetCommentsCountCommand(count);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {

            for (CommentsView commentsView : mViews) {
                commentsView.showCommentCount(count);
            }

            mViewCommands.afterApply(command);
        }

    }

    @Override
    public void setLoading(boolean state) {

        // The flag is stored in a field named isLastCommentPage, but apply routes it back to
        // setLoading, so a replayed view gets setLoading(state).
        SetIsLastCommentPageCommand command = new SetIsLastCommentPageCommand(state);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {

            for (CommentsView commentsView : mViews) {
                commentsView.setLoading(state);
            }

            mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showEditComment(UserComment comment) {

        // A null comment is stored and forwarded unchanged, because nothing here checks it.
        ShowEditCommentDialogCommand command = new ShowEditCommentDialogCommand(comment);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {

            for (CommentsView commentsView : mViews) {
                commentsView.showEditComment(comment);
            }

            mViewCommands.afterApply(command);
        }

    }

    @Override
    public void setEmpty(boolean state) {

        // For example, setEmpty(true) is kept as commentsIsLoads = true, and a replay calls
        // setEmpty(true) again.
        SetCommentsIsLoadsCommand command = new SetCommentsIsLoadsCommand(state);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {

            for (CommentsView commentsView : mViews) {
                commentsView.setEmpty(state);
            }

            mViewCommands.afterApply(command);
        }

    }


    /**
     * Every command passes its own name string and the same strategy class, AddToEndSingleStrategy. That
     * class is also registered once in PresenterRegistry.viewStateProviders.
     */
    public class SetCommentsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CommentsView> {
        /**
         * This is held by reference and not copied, so the command sees any later change to the
         * caller's list.
         */
        public final List<CommentItem2> comments;

        public SetCommentsCommand(List<CommentItem2> comments) {
            // The tag passed to super is "setComments", while the view method it replays is
            // showComments.
            super("setComments", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.comments = comments;
        }

        @Override
        public void apply(CommentsView mvpView) {
            // apply is the replay path: it runs the view method with the stored argument, just as
            // the live loop in showComments did.
            mvpView.showComments(this.comments);
        }
    }


    public class SetCommentsCountCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CommentsView> {
        public final int count;

        public SetCommentsCountCommand(int count) {
            super("setCommentsCount", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(CommentsView mvpView) {
            mvpView.showCommentCount(this.count);
        }
    }


    public class SetIsLastCommentPageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CommentsView> {
        /**
         * Despite its name, this holds the flag that was passed to setLoading.
         */
        public final boolean isLastCommentPage;

        public SetIsLastCommentPageCommand(boolean isLastCommentPage) {
            super("setIsLastCommentPage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isLastCommentPage = isLastCommentPage;
        }

        @Override
        public void apply(CommentsView mvpView) {
            mvpView.setLoading(this.isLastCommentPage);
        }
    }


    public class ShowEditCommentDialogCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CommentsView> {
        /**
         * The comment stored here is the one that is shown again in edit form when the command is
         * replayed.
         */
        public final UserComment editableComment;

        public ShowEditCommentDialogCommand(UserComment editableComment) {
            super("showEditCommentDialog", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.editableComment = editableComment;
        }

        @Override
        public void apply(CommentsView mvpView) {
            mvpView.showEditComment(this.editableComment);
        }
    }


    public class SetCommentsIsLoadsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CommentsView> {
        /**
         * Despite its name, this holds the flag that was passed to setEmpty.
         */
        public final boolean commentsIsLoads;

        public SetCommentsIsLoadsCommand(boolean commentsIsLoads) {
            super("setCommentsIsLoads", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.commentsIsLoads = commentsIsLoads;
        }

        @Override
        public void apply(CommentsView mvpView) {
            mvpView.setEmpty(this.commentsIsLoads);
        }
    }

}
