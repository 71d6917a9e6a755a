/*
 * Stands between a presenter and its ScreenView instances. Each ScreenView method wraps its call
 * in a command and registers it with mViewCommands. It then forwards the call to every attached
 * view and only after that marks the command applied. The stored commands are what mViewCommands
 * keeps for views that attach later, and each command holds the arguments it was created with.
 */
package app.di.firebutton;

import java.util.Set;

/**
 * Relays ScreenView calls to the views in mViews and records them in mViewCommands; the modal and error commands
 * use OneExecutionStateStrategy while setTitle uses AddToEndSingleStrategy.
 */
public class VoteViewState extends com.arellomobile.mvp.viewstate.MvpViewState<ScreenView> implements ScreenView {
    @Override
    public void hideVoteModal() {

        HideVoteModalCommand command = new HideVoteModalCommand();
        // The command is registered before the loop, so it is kept in mViewCommands even when no view is
        // attached.
        mViewCommands.beforeApply(command);

        Set<ScreenView> set = this.mViews;
        // A null or empty view set skips both the loop and afterApply, leaving the command only
        // registered.
        if (set != null && !set.isEmpty()) {
            // The loop reads this.mViews again instead of the local set; both refer to the same field.
            for (ScreenView view : this.mViews) {
                view.hideVoteModal();
            }
            // Runs once after the whole loop, not once per view; with two views attached, both see
            // hideVoteModal before the command is marked applied.
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setTitle(int title) {

        // The title is copied into the command, so a later replay uses the value passed now;
        // setTitle(5) made with no view attached is later replayed as setTitle(5).
        SetTitleCommand command = new SetTitleCommand(title);
        mViewCommands.beforeApply(command);

        Set<ScreenView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (ScreenView view : this.mViews) {
                view.setTitle(title);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showVoteModal() {

        ShowVoteModalCommand command = new ShowVoteModalCommand();
        mViewCommands.beforeApply(command);

        Set<ScreenView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (ScreenView view : this.mViews) {
                view.showVoteModal();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showSendVoteError() {

        ShowSendVoteErrorCommand command = new ShowSendVoteErrorCommand();
        mViewCommands.beforeApply(command);

        Set<ScreenView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (ScreenView view : this.mViews) {
                view.showSendVoteError();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * The show, hide and error commands share strategy OneExecutionStateStrategy, unlike SetTitleCommand.
     */
    public class ShowVoteModalCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ScreenView> {

        public ShowVoteModalCommand() {
            // Under OneExecutionStateStrategy the command is dropped from the queue once applied,
            // so a view attaching later does not get the modal again. If no view was attached, the
            // command stays queued until one attaches.
            super("showVoteModal", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScreenView mvpView) {
            mvpView.showVoteModal();
        }
    }

    public class ShowSendVoteErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ScreenView> {

        public ShowSendVoteErrorCommand() {
            super("showSendVoteError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScreenView mvpView) {
            mvpView.showSendVoteError();
        }
    }

    public class HideVoteModalCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ScreenView> {

        public HideVoteModalCommand() {
            super("hideVoteModal", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScreenView mvpView) {
            mvpView.hideVoteModal();
        }
    }

    public class SetTitleCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ScreenView> {
        public final int title;

        public SetTitleCommand(int title) {
            // AddToEndSingleStrategy keeps only the newest command tagged setTitle, so after
            // setTitle(1) and then setTitle(2) a reattached view sees just 2.
            super("setTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ScreenView mvpView) {
            mvpView.setTitle(title);
        }
    }
}
