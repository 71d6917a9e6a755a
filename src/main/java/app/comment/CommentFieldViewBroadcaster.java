/*
 * Acts as the view state for CommentFieldView. Each view method wraps its argument in a matching
 * ViewCommand subclass, records it through mViewCommands, calls the same method on every view in
 * mViews, and then reports it as applied. Each command's apply re-issues its view call with the
 * stored argument, which lets mViewCommands run a recorded call again on a view. The mViews and
 * mViewCommands fields are inherited from MvpViewState. Two command keys differ from the view
 * methods they replay: "setSymbolExpired" replays showCommentLength, and "setComment" replays
 * setCommentText.
 */
package app.comment;

import app.model.data.EmojiData;

import java.util.List;
import java.util.Set;

/**
 * Records each command and forwards it to every attached view.
 */
public class CommentFieldViewBroadcaster extends com.arellomobile.mvp.viewstate.MvpViewState<CommentFieldView> implements CommentFieldView {

    /**
     * Each method below follows the same order: build the command, pass it to mViewCommands.beforeApply, forward the
     * call to every attached view, and pass it to mViewCommands.afterApply only after that loop.
     */
    @Override
    public void showCommentLength(int symbols) {
        // For example, showCommentLength(7) records a SetSymbolExpiredCommand whose expired field
        // is 7, and replaying it calls showCommentLength(7).
        SetSymbolExpiredCommand setSymbolExpiredCommand = new SetSymbolExpiredCommand(symbols);
        // mViewCommands.beforeApply gets the command even when no view is attached, so the call is not dropped while the
        // set is null or empty.
        mViewCommands.beforeApply(setSymbolExpiredCommand);
        Set<CommentFieldView> views = this.mViews;
        // With a null or empty view set, mViewCommands.afterApply is skipped and no view is called.
        if (views != null && !views.isEmpty()) {
            for (CommentFieldView comment : this.mViews) {
                comment.showCommentLength(symbols);
            }
            // If a view throws inside the loop, the exception leaves this method before
            // afterApply, while beforeApply has already recorded the command.
            mViewCommands.afterApply(setSymbolExpiredCommand);
        }
    }

    @Override
    public void setCommentMaxLength(int symbols) {
        // The value goes into a SetCommentMaxLengthCommand under the key "setCommentMaxLength",
        // and that command's replay calls setCommentMaxLength.
        SetCommentMaxLengthCommand setCommentMaxLengthCommand = new SetCommentMaxLengthCommand(symbols);
        mViewCommands.beforeApply(setCommentMaxLengthCommand);
        Set<CommentFieldView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (CommentFieldView comment : this.mViews) {
                comment.setCommentMaxLength(symbols);
            }
            mViewCommands.afterApply(setCommentMaxLengthCommand);
        }
    }

    @Override
    public void clearCommentFocus() {
        // The command takes no argument, so each recorded instance replays the same clearCommentFocus
        // call.
        ClearCommentFocusCommand clearCommentFocusCommand = new ClearCommentFocusCommand();
        mViewCommands.beforeApply(clearCommentFocusCommand);
        Set<CommentFieldView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (CommentFieldView comment : this.mViews) {
                comment.clearCommentFocus();
            }
            mViewCommands.afterApply(clearCommentFocusCommand);
        }
    }

    @Override
    public void setFireButtonEnabled(boolean enable) {
        // Both true and false are recorded, and the flag is stored unchanged in
        // SetFireButtonEnabledCommand.enable.
        SetFireButtonEnabledCommand setFireButtonEnabledCommand = new SetFireButtonEnabledCommand(enable);
        mViewCommands.beforeApply(setFireButtonEnabledCommand);
        Set<CommentFieldView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (CommentFieldView comment : this.mViews) {
                comment.setFireButtonEnabled(enable);
            }
            mViewCommands.afterApply(setFireButtonEnabledCommand);
        }
    }

    @Override
    public void setCommentText(String text) {
        // The text is not checked, so a null or empty string is recorded and forwarded as is, and
        // a replay passes that same value to setCommentText.
        SetCommentCommand setCommentCommand = new SetCommentCommand(text);
        mViewCommands.beforeApply(setCommentCommand);
        Set<CommentFieldView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (CommentFieldView comment : this.mViews) {
                comment.setCommentText(text);
            }
            mViewCommands.afterApply(setCommentCommand);
        }
    }

    @Override
    public void setEmojiList(List<EmojiData> emojis) {
        // The command keeps this list reference without copying it, so changes made to the list
        // after this call show up when the command is replayed.
        SetEmojiListCommand setEmojiListCommand = new SetEmojiListCommand(emojis);
        mViewCommands.beforeApply(setEmojiListCommand);
        Set<CommentFieldView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (CommentFieldView comment : this.mViews) {
                comment.setEmojiList(emojis);
            }
            mViewCommands.afterApply(setEmojiListCommand);
        }
    }

    /**
     * Этот метод принимает текущую длину количества введенных пользователем букв
     *
     * @param length - текущая длина введенный букв
     */
    @Override
    public void setCommentCurrentLength(int length) {
        // Any int, including a negative one, is recorded and forwarded unchanged, because no range
        // check is made here.
        SetCommentCurrentLengthCommand setCommentCurrentLengthCommand = new SetCommentCurrentLengthCommand(length);
        mViewCommands.beforeApply(setCommentCurrentLengthCommand);
        Set<CommentFieldView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (CommentFieldView comment : this.mViews) {
                comment.setCommentCurrentLength(length);
            }
            mViewCommands.afterApply(setCommentCurrentLengthCommand);
        }

    }

    /**
     * Each command has a string key and AddToEndSingleStrategy.class passed to its base class. Its apply method
     * replays the original view call with the stored argument.
     */
    public class SetFireButtonEnabledCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CommentFieldView> {

        /**
         * The value is set once in the constructor and read by apply, so a recorded command
         * replays the value given at the time of the call.
         */
        public final boolean enable;

        public SetFireButtonEnabledCommand(boolean enable) {
            // ProviderRegistry holds one AddToEndSingleStrategy instance, keyed by this same class
            // object.
            super("setFireButtonEnabled", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(CommentFieldView viewCommand) {
            // apply is the replay path: it forwards the stored flag to whichever view it is given,
            // not to mViews.
            viewCommand.setFireButtonEnabled(this.enable);
        }

    }

    /**
     * These commands are non-static inner classes, so each one holds a reference to the
     * broadcaster that created it.
     */
    public class ClearCommentFocusCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CommentFieldView> {

        /**
         * The command carries no state, so any two instances replay identically.
         */
        public ClearCommentFocusCommand() {
            super("clearCommentFocus", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CommentFieldView viewCommand) {
            viewCommand.clearCommentFocus();
        }

    }

    public class SetCommentCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CommentFieldView> {

        public final String comment;

        public SetCommentCommand(String comment) {
            super("setComment", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.comment = comment;
        }

        @Override
        public void apply(CommentFieldView viewCommand) {
            viewCommand.setCommentText(this.comment);
        }

    }

    public class SetSymbolExpiredCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CommentFieldView> {

        /**
         * Holds the value given to showCommentLength, and apply passes it back to that method.
         */
        public final int expired;

        public SetSymbolExpiredCommand(int expired) {
            super("setSymbolExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.expired = expired;
        }

        @Override
        public void apply(CommentFieldView viewCommand) {
            viewCommand.showCommentLength(this.expired);
        }

    }

    public class SetEmojiListCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CommentFieldView> {

        public final List<EmojiData> emojis;

        public SetEmojiListCommand(List<EmojiData> emojis) {
            super("setEmojiList", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.emojis = emojis;
        }

        @Override
        public void apply(CommentFieldView viewCommand) {
            viewCommand.setEmojiList(this.emojis);
        }

    }

    public class SetCommentCurrentLengthCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CommentFieldView> {

        /**
         * Holds the length passed to setCommentCurrentLength, which apply replays as is.
         */
        public final int currentLength;

        public SetCommentCurrentLengthCommand(int currentLength) {
            super("setCommentCurrentLength", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.currentLength = currentLength;
        }

        @Override
        public void apply(CommentFieldView viewCommand) {
            viewCommand.setCommentCurrentLength(this.currentLength);
        }

    }

    public class SetCommentMaxLengthCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CommentFieldView> {

        public final int maxLength;

        public SetCommentMaxLengthCommand(int maxLength) {
            super("setCommentMaxLength", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.maxLength = maxLength;
        }

        @Override
        public void apply(CommentFieldView viewCommand) {
            viewCommand.setCommentMaxLength(this.maxLength);
        }

    }

}
