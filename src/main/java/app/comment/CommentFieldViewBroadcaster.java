package app.comment;

import app.model.data.EmojiData;

import java.util.List;
import java.util.Set;

/**
 * Records each command and forwards it to every attached view.
 */
public class CommentFieldViewBroadcaster extends f.c.a.l.a<CommentFieldView> implements CommentFieldView {

    /**
     * Each method below follows the same order: build the command, pass it to d.b, forward the
     * call to every attached view, and pass it to d.a only after that loop.
     */
    @Override
    public void showCommentLength(int symbols) {
        SetSymbolExpiredCommand setSymbolExpiredCommand = new SetSymbolExpiredCommand(symbols);
        // d.b gets the command even when no view is attached, so the call is not dropped while the
        // set is null or empty.
        d.b(setSymbolExpiredCommand);
        Set<CommentFieldView> views = this.e;
        // With a null or empty view set, d.a is skipped and no view is called.
        if (views != null && !views.isEmpty()) {
            for (CommentFieldView comment : this.e) {
                comment.showCommentLength(symbols);
            }
            d.a(setSymbolExpiredCommand);
        }
    }

    @Override
    public void showCursorAt(int symbols) {
        // The value goes into a SetCommentMaxLengthCommand under the key "setCommentMaxLength",
        // and that command's replay calls showCursorAt.
        SetCommentMaxLengthCommand setCommentMaxLengthCommand = new SetCommentMaxLengthCommand(symbols);
        d.b(setCommentMaxLengthCommand);
        Set<CommentFieldView> views = this.e;
        if (views != null && !views.isEmpty()) {
            for (CommentFieldView comment : this.e) {
                comment.showCursorAt(symbols);
            }
            d.a(setCommentMaxLengthCommand);
        }
    }

    @Override
    public void clearInput() {
        // The command takes no argument, so each recorded instance replays the same clearInput
        // call.
        ClearCommentFocusCommand clearCommentFocusCommand = new ClearCommentFocusCommand();
        d.b(clearCommentFocusCommand);
        Set<CommentFieldView> views = this.e;
        if (views != null && !views.isEmpty()) {
            for (CommentFieldView comment : this.e) {
                comment.clearInput();
            }
            d.a(clearCommentFocusCommand);
        }
    }

    @Override
    public void setFireButtonEnabled(boolean enable) {
        SetFireButtonEnabledCommand setFireButtonEnabledCommand = new SetFireButtonEnabledCommand(enable);
        d.b(setFireButtonEnabledCommand);
        Set<CommentFieldView> views = this.e;
        if (views != null && !views.isEmpty()) {
            for (CommentFieldView comment : this.e) {
                comment.setFireButtonEnabled(enable);
            }
            d.a(setFireButtonEnabledCommand);
        }
    }

    @Override
    public void setCommentText(String text) {
        // The text is stored as given. A null text reaches the views and the recorded command
        // unchanged.
        SetCommentCommand setCommentCommand = new SetCommentCommand(text);
        d.b(setCommentCommand);
        Set<CommentFieldView> views = this.e;
        if (views != null && !views.isEmpty()) {
            for (CommentFieldView comment : this.e) {
                comment.setCommentText(text);
            }
            d.a(setCommentCommand);
        }
    }

    @Override
    public void showEmojis(List<EmojiData> emojis) {
        // The list is stored by reference, not copied, so later changes by the caller also show
        // when the command is replayed.
        SetEmojiListCommand setEmojiListCommand = new SetEmojiListCommand(emojis);
        d.b(setEmojiListCommand);
        Set<CommentFieldView> views = this.e;
        if (views != null && !views.isEmpty()) {
            for (CommentFieldView comment : this.e) {
                comment.showEmojis(emojis);
            }
            d.a(setEmojiListCommand);
        }
    }

    /**
     * Этот метод принимает текущую длину количества введенных пользователем букв
     *
     * @param length - текущая длина введенный букв
     */
    @Override
    public void showLengthWarning(int length) {
        // The length is forwarded unchanged. This method does no range check against
        // CommentLimits.
        SetCommentCurrentLengthCommand setCommentCurrentLengthCommand = new SetCommentCurrentLengthCommand(length);
        d.b(setCommentCurrentLengthCommand);
        Set<CommentFieldView> views = this.e;
        if (views != null && !views.isEmpty()) {
            for (CommentFieldView comment : this.e) {
                comment.showLengthWarning(length);
            }
            d.a(setCommentCurrentLengthCommand);
        }

    }

    /**
     * Each command has a string key and f.c.a.l.d.a.class passed to its base class. Its a method
     * replays the original view call with the stored argument.
     */
    public class SetFireButtonEnabledCommand extends f.c.a.l.b_2<CommentFieldView> {

        public final boolean enable;

        public SetFireButtonEnabledCommand(boolean enable) {
            // The string key must stay distinct among these commands, since each one names its own
            // view call.
            super("setFireButtonEnabled", f.c.a.l.d.a.class);
            this.enable = enable;
        }

        @Override
        public void a(CommentFieldView viewCommand) {
            viewCommand.setFireButtonEnabled(this.enable);
        }

    }

    public class ClearCommentFocusCommand extends f.c.a.l.b_2<CommentFieldView> {

        public ClearCommentFocusCommand() {
            super("clearCommentFocus", f.c.a.l.d.a.class);
        }

        @Override
        public void a(CommentFieldView viewCommand) {
            viewCommand.clearInput();
        }

    }

    public class SetCommentCommand extends f.c.a.l.b_2<CommentFieldView> {

        public final String comment;

        public SetCommentCommand(String comment) {
            super("setComment", f.c.a.l.d.a.class);
            this.comment = comment;
        }

        @Override
        public void a(CommentFieldView viewCommand) {
            viewCommand.setCommentText(this.comment);
        }

    }

    public class SetSymbolExpiredCommand extends f.c.a.l.b_2<CommentFieldView> {

        public final int expired;

        public SetSymbolExpiredCommand(int expired) {
            // Stored under the name "expired", but replay passes it to showCommentLength.
            super("setSymbolExpired", f.c.a.l.d.a.class);
            this.expired = expired;
        }

        @Override
        public void a(CommentFieldView viewCommand) {
            viewCommand.showCommentLength(this.expired);
        }

    }

    public class SetEmojiListCommand extends f.c.a.l.b_2<CommentFieldView> {

        public final List<EmojiData> emojis;

        public SetEmojiListCommand(List<EmojiData> emojis) {
            super("setEmojiList", f.c.a.l.d.a.class);
            this.emojis = emojis;
        }

        @Override
        public void a(CommentFieldView viewCommand) {
            viewCommand.showEmojis(this.emojis);
        }

    }

    public class SetCommentCurrentLengthCommand extends f.c.a.l.b_2<CommentFieldView> {

        public final int currentLength;

        public SetCommentCurrentLengthCommand(int currentLength) {
            super("setCommentCurrentLength", f.c.a.l.d.a.class);
            this.currentLength = currentLength;
        }

        @Override
        public void a(CommentFieldView viewCommand) {
            viewCommand.showLengthWarning(this.currentLength);
        }

    }

    public class SetCommentMaxLengthCommand extends f.c.a.l.b_2<CommentFieldView> {

        public final int maxLength;

        public SetCommentMaxLengthCommand(int maxLength) {
            super("setCommentMaxLength", f.c.a.l.d.a.class);
            this.maxLength = maxLength;
        }

        @Override
        public void a(CommentFieldView viewCommand) {
            viewCommand.showCursorAt(this.maxLength);
        }

    }

}
