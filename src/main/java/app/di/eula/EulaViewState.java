package app.di.eula;

import java.util.Set;

/**
 * Relays each EulaView call to the views in mViews and keeps the commands in mViewCommands so a view that attaches
 * later can be replayed.
 */
public class EulaViewState extends com.arellomobile.mvp.viewstate.MvpViewState<EulaView> implements EulaView {

    @Override
    public void setSubmitEnabled(boolean enabled) {
        SetAgreeButtonEnabledCommand command = new SetAgreeButtonEnabledCommand(
                enabled);
        // The command is registered in mViewCommands before any view sees it, so it is kept even when no view
        // is attached.
        mViewCommands.beforeApply(command);

        Set<EulaView> set = mViews;
        // With no views attached the command stays in mViewCommands and mViewCommands.afterApply is never called for it.
        if (set != null && !set.isEmpty()) {
            for (EulaView view : set) {
                view.setSubmitEnabled(enabled);
            }

            // Called only after every attached view has run the command, so mViewCommands can record it as
            // applied.
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setUserIsAgree(boolean userIsAgree) {
        SetUserIsAgreeCommand command = new SetUserIsAgreeCommand(
                userIsAgree);
        mViewCommands.beforeApply(command);

        Set<EulaView> set = mViews;
        if (set != null && !set.isEmpty()) {
            for (EulaView view : set) {
                view.setUserIsAgree(userIsAgree);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void close() {
        // Close carries no argument, so every CloseCommand looks the same to mViewCommands.
        CloseCommand command = new CloseCommand();
        mViewCommands.beforeApply(command);

        Set<EulaView> set = mViews;
        if (set != null && !set.isEmpty()) {
            for (EulaView view : set) {
                view.close();
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setEulaLink(String link) {
        SetEulaLinkCommand command = new SetEulaLinkCommand(
                link);
        mViewCommands.beforeApply(command);

        Set<EulaView> set = mViews;
        if (set != null && !set.isEmpty()) {
            for (EulaView view : set) {
                view.setEulaLink(link);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setProgressVisible(boolean progressVisible) {
        ShowProgressCommand command = new ShowProgressCommand(
                progressVisible);
        mViewCommands.beforeApply(command);

        Set<EulaView> set = mViews;
        if (set != null && !set.isEmpty()) {
            for (EulaView view : set) {
                view.setProgressVisible(progressVisible);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Commands use strategy AddToEndSingleStrategy and keep their argument in a final field so a replay shows
     * the same value.
     */
    public class SetAgreeButtonEnabledCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EulaView> {
        public final boolean enabled;

        public SetAgreeButtonEnabledCommand(boolean enabled) {
            // The name passed to super is a tag; it need not match the EulaView method called.
            super("setAgreeButtonEnabled", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(EulaView mvpView) {
            mvpView.setSubmitEnabled(enabled);
        }
    }

    public class SetUserIsAgreeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EulaView> {
        public final boolean agreed;

        public SetUserIsAgreeCommand(boolean agreed) {
            super("setUserIsAgree", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.agreed = agreed;
        }

        @Override
        public void apply(EulaView mvpView) {
            mvpView.setUserIsAgree(agreed);
        }
    }

    public class CloseCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EulaView> {

        public CloseCommand() {
            super("close", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EulaView mvpView) {
            mvpView.close();
        }
    }

    public class SetEulaLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EulaView> {
        public final String link;

        public SetEulaLinkCommand(String link) {
            super("setEulaLink", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.link = link;
        }

        @Override
        public void apply(EulaView mvpView) {
            mvpView.setEulaLink(link);
        }
    }

    public class ShowProgressCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EulaView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(EulaView mvpView) {
            mvpView.setProgressVisible(visible);
        }
    }
}
