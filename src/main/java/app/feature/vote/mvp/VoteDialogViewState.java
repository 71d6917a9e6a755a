/*
 * Implements VoteView as a recording proxy: each of the six methods wraps its arguments in a
 * command, records it, calls the same method on every attached view and then calls afterApply.
 * Question, vote variants, selected index and button state use AddToEndSingleStrategy, so the
 * recorded state keeps the newest command of each type and a view that attaches later is brought
 * up to date. Close and showSuccessVote use OneExecutionStateStrategy and are delivered once.
 */
package app.feature.vote.mvp;

import app.fire.vote.model.VoteVariant;

import java.util.List;
import java.util.Set;

/**
 * Each method records its command through mViewCommands.beforeApply before delivering it, so views attached later can
 * have it replayed.
 */
public class VoteDialogViewState extends com.arellomobile.mvp.viewstate.MvpViewState<VoteView> implements VoteView {
    /**
     * With no attached views the method returns before mViewCommands.afterApply, so the command stays recorded for the
     * first view that attaches.
     */
    @Override public void selectVote(int index) {
        // No range check is made here; the index goes to the views and into the command as given.
        SelectVoteCommand command = new SelectVoteCommand(index);
        mViewCommands.beforeApply(command);

        Set<VoteView> views = this.mViews;
        if (views == null || views.isEmpty()) {
            return;
        }
        for (VoteView item : this.mViews) {
            item.selectVote(index);
        }

        // mViewCommands.afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(command);
    }

    /**
     * Same flow as selectVote; the question string is kept in the command for replay.
     */
    @Override public void setQuestion(String question) {
        SetQuestionCommand command = new SetQuestionCommand(question);
        mViewCommands.beforeApply(command);

        Set<VoteView> views = this.mViews;
        if (views == null || views.isEmpty()) {
            return;
        }
        for (VoteView item : this.mViews) {
            item.setQuestion(question);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The command holds the very list it was given, so a replay hands views that same list object.
     */
    @Override public void setVoteVariants(List<VoteVariant> variants) {
        SetVoteVariantsCommand command = new SetVoteVariantsCommand(variants);
        mViewCommands.beforeApply(command);

        Set<VoteView> views = this.mViews;
        if (views == null || views.isEmpty()) {
            return;
        }
        for (VoteView item : this.mViews) {
            item.setVoteVariants(variants);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * A view that attaches later gets only the last enabled value set, since older commands of
     * this type are replaced.
     */
    @Override public void setVoteButtonEnabled(boolean enabled) {
        SetVoteButtonEnabledCommand command = new SetVoteButtonEnabledCommand(enabled);
        mViewCommands.beforeApply(command);

        Set<VoteView> views = this.mViews;
        if (views == null || views.isEmpty()) {
            return;
        }
        for (VoteView item : this.mViews) {
            item.setVoteButtonEnabled(enabled);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * One-shot: once delivered to attached views it leaves the recorded state, so a view that
     * attaches afterwards is not closed.
     */
    @Override public void close() {
        CloseCommand command = new CloseCommand();
        mViewCommands.beforeApply(command);

        Set<VoteView> views = this.mViews;
        if (views == null || views.isEmpty()) {
            return;
        }
        for (VoteView item : this.mViews) {
            item.close();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * One-shot like close; if recorded with no views attached, it is shown to the first view that
     * attaches and then dropped.
     */
    @Override public void showSuccessVote() {
        ShowSuccessVoteCommand command = new ShowSuccessVoteCommand();
        mViewCommands.beforeApply(command);

        Set<VoteView> views = this.mViews;
        if (views == null || views.isEmpty()) {
            return;
        }
        for (VoteView item : this.mViews) {
            item.showSuccessVote();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Commands built with AddToEndSingleStrategy are keyed by name, such as "setVoteButtonEnabled", and
     * differ from those built with OneExecutionStateStrategy, such as close and showSuccessVote.
     */
    public class SetVoteButtonEnabledCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VoteView> {
        public final boolean enabled;

        public SetVoteButtonEnabledCommand(boolean enabled) {
            super("setVoteButtonEnabled", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override public void apply(VoteView mvpView) {
            mvpView.setVoteButtonEnabled(enabled);
        }
    }

    /**
     * Built fresh on every close call; it carries no data.
     */
    public class CloseCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VoteView> {
        public CloseCommand() {
            super("close", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override public void apply(VoteView mvpView) {
            mvpView.close();
        }
    }

    public class ShowSuccessVoteCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VoteView> {
        public ShowSuccessVoteCommand() {
            super("showSuccessVote", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override public void apply(VoteView mvpView) {
            mvpView.showSuccessVote();
        }
    }

    public class SelectVoteCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VoteView> {
        /**
         * Stored for apply, which repeats the selection on a view that attaches after the call.
         */
        public final int voteIndex;

        public SelectVoteCommand(int voteIndex) {
            super("selectVote", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.voteIndex = voteIndex;
        }

        @Override public void apply(VoteView mvpView) {
            mvpView.selectVote(voteIndex);
        }
    }

    public class SetVoteVariantsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VoteView> {
        public final List<VoteVariant> variants;

        public SetVoteVariantsCommand(List<VoteVariant> variants) {
            super("setVoteVariants", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.variants = variants;
        }

        @Override public void apply(VoteView mvpView) {
            mvpView.setVoteVariants(variants);
        }
    }

    public class SetQuestionCommand extends com.arellomobile.mvp.viewstate.ViewCommand<VoteView> {
        /**
         * Kept so apply can show the same question to a view that attaches later.
         */
        public final String question;

        public SetQuestionCommand(String question) {
            super("setQuestion", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.question = question;
        }

        @Override public void apply(VoteView mvpView) {
            mvpView.setQuestion(question);
        }
    }
}
