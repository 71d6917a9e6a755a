package app.feature.vote.mvp;

import app.fire.vote.model.VoteVariant;

import java.util.List;
import java.util.Set;

/**
 * Each method records its command through d.b before delivering it, so views attached later can
 * have it replayed.
 */
public class VoteDialogViewState extends f.c.a.l.a<VoteView> implements VoteView {
    /**
     * With no attached views the method returns before d.a, so the command stays recorded for the
     * first view that attaches.
     */
    @Override public void selectVote(int index) {
        SelectVoteCommand command = new SelectVoteCommand(index);
        d.b(command);

        Set<VoteView> views = this.e;
        if (views == null || views.isEmpty()) {
            return;
        }
        // The field is read again here rather than the local copy, so a set replaced after the
        // check is the one iterated.
        for (VoteView item : this.e) {
            item.selectVote(index);
        }

        // d.a runs only after every attached view has received the call.
        d.a(command);
    }

    @Override public void setQuestion(String question) {
        SetQuestionCommand command = new SetQuestionCommand(question);
        d.b(command);

        Set<VoteView> views = this.e;
        if (views == null || views.isEmpty()) {
            return;
        }
        for (VoteView item : this.e) {
            item.setQuestion(question);
        }

        d.a(command);
    }

    @Override public void setVoteVariants(List<VoteVariant> variants) {
        SetVoteVariantsCommand command = new SetVoteVariantsCommand(variants);
        d.b(command);

        Set<VoteView> views = this.e;
        if (views == null || views.isEmpty()) {
            return;
        }
        for (VoteView item : this.e) {
            item.setVoteVariants(variants);
        }

        d.a(command);
    }

    @Override public void setVoteButtonEnabled(boolean enabled) {
        SetVoteButtonEnabledCommand command = new SetVoteButtonEnabledCommand(enabled);
        d.b(command);

        Set<VoteView> views = this.e;
        if (views == null || views.isEmpty()) {
            return;
        }
        for (VoteView item : this.e) {
            item.setVoteButtonEnabled(enabled);
        }

        d.a(command);
    }

    @Override public void close() {
        CloseCommand command = new CloseCommand();
        d.b(command);

        Set<VoteView> views = this.e;
        if (views == null || views.isEmpty()) {
            return;
        }
        for (VoteView item : this.e) {
            item.close();
        }

        d.a(command);
    }

    @Override public void showSuccessVote() {
        ShowSuccessVoteCommand command = new ShowSuccessVoteCommand();
        d.b(command);

        Set<VoteView> views = this.e;
        if (views == null || views.isEmpty()) {
            return;
        }
        for (VoteView item : this.e) {
            item.showSuccessVote();
        }

        d.a(command);
    }

    /**
     * Commands built with f.c.a.l.d.a are keyed by name, such as "setVoteButtonEnabled", and
     * differ from those built with f.c.a.l.d.c_2, such as close and showSuccessVote.
     */
    public class SetVoteButtonEnabledCommand extends f.c.a.l.b_2<VoteView> {
        public final boolean enabled;

        public SetVoteButtonEnabledCommand(boolean enabled) {
            super("setVoteButtonEnabled", f.c.a.l.d.a.class);
            this.enabled = enabled;
        }

        @Override public void a(VoteView mvpView) {
            mvpView.setVoteButtonEnabled(enabled);
        }
    }

    public class CloseCommand extends f.c.a.l.b_2<VoteView> {
        public CloseCommand() {
            super("close", f.c.a.l.d.c_2.class);
        }

        @Override public void a(VoteView mvpView) {
            mvpView.close();
        }
    }

    public class ShowSuccessVoteCommand extends f.c.a.l.b_2<VoteView> {
        public ShowSuccessVoteCommand() {
            super("showSuccessVote", f.c.a.l.d.c_2.class);
        }

        @Override public void a(VoteView mvpView) {
            mvpView.showSuccessVote();
        }
    }

    public class SelectVoteCommand extends f.c.a.l.b_2<VoteView> {
        public final int voteIndex;

        public SelectVoteCommand(int voteIndex) {
            super("selectVote", f.c.a.l.d.a.class);
            this.voteIndex = voteIndex;
        }

        @Override public void a(VoteView mvpView) {
            mvpView.selectVote(voteIndex);
        }
    }

    public class SetVoteVariantsCommand extends f.c.a.l.b_2<VoteView> {
        /**
         * Holds the caller's list reference, so later changes to that list show up when the
         * command is replayed.
         */
        public final List<VoteVariant> variants;

        public SetVoteVariantsCommand(List<VoteVariant> variants) {
            super("setVoteVariants", f.c.a.l.d.a.class);
            this.variants = variants;
        }

        @Override public void a(VoteView mvpView) {
            mvpView.setVoteVariants(variants);
        }
    }

    public class SetQuestionCommand extends f.c.a.l.b_2<VoteView> {
        public final String question;

        public SetQuestionCommand(String question) {
            super("setQuestion", f.c.a.l.d.a.class);
            this.question = question;
        }

        @Override public void a(VoteView mvpView) {
            mvpView.setQuestion(question);
        }
    }
}
