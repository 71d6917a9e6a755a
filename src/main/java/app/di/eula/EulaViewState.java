package app.di.eula;

import java.util.Set;

/**
 * Relays each EulaView call to the views in e and keeps the commands in d so a view that attaches
 * later can be replayed.
 */
public class EulaViewState extends f.c.a.l.a<EulaView> implements EulaView {

    @Override
    public void setAgreeButtonEnabled(boolean enabled) {
        SetAgreeButtonEnabledCommand command = new SetAgreeButtonEnabledCommand(
                enabled);
        // The command is registered in d before any view sees it, so it is kept even when no view
        // is attached.
        d.b(command);

        Set<EulaView> set = e;
        // With no views attached the command stays in d and d.a is never called for it.
        if (set != null && !set.isEmpty()) {
            for (EulaView view : set) {
                view.setAgreeButtonEnabled(enabled);
            }

            // Called only after every attached view has run the command, so d can record it as
            // applied.
            d.a(command);
        }
    }

    @Override
    public void setUserIsAgree(boolean userIsAgree) {
        SetUserIsAgreeCommand command = new SetUserIsAgreeCommand(
                userIsAgree);
        d.b(command);

        Set<EulaView> set = e;
        if (set != null && !set.isEmpty()) {
            for (EulaView view : set) {
                view.setUserIsAgree(userIsAgree);
            }

            d.a(command);
        }
    }

    @Override
    public void close() {
        // Close carries no argument, so every CloseCommand looks the same to d.
        CloseCommand command = new CloseCommand();
        d.b(command);

        Set<EulaView> set = e;
        if (set != null && !set.isEmpty()) {
            for (EulaView view : set) {
                view.close();
            }

            d.a(command);
        }
    }

    @Override
    public void setEulaLink(String link) {
        SetEulaLinkCommand command = new SetEulaLinkCommand(
                link);
        d.b(command);

        Set<EulaView> set = e;
        if (set != null && !set.isEmpty()) {
            for (EulaView view : set) {
                view.setEulaLink(link);
            }

            d.a(command);
        }
    }

    @Override
    public void showProgress(boolean progressVisible) {
        ShowProgressCommand command = new ShowProgressCommand(
                progressVisible);
        d.b(command);

        Set<EulaView> set = e;
        if (set != null && !set.isEmpty()) {
            for (EulaView view : set) {
                view.showProgress(progressVisible);
            }

            d.a(command);
        }
    }

    /**
     * Commands use strategy f.c.a.l.d.a and keep their argument in a final field so a replay shows
     * the same value.
     */
    public class SetAgreeButtonEnabledCommand extends f.c.a.l.b_2<EulaView> {
        public final boolean enabled;

        public SetAgreeButtonEnabledCommand(boolean enabled) {
            // The name passed to super matches the EulaView method the command calls.
            super("setAgreeButtonEnabled", f.c.a.l.d.a.class);
            this.enabled = enabled;
        }

        @Override
        public void a(EulaView mvpView) {
            mvpView.setAgreeButtonEnabled(enabled);
        }
    }

    public class SetUserIsAgreeCommand extends f.c.a.l.b_2<EulaView> {
        public final boolean agreed;

        public SetUserIsAgreeCommand(boolean agreed) {
            super("setUserIsAgree", f.c.a.l.d.a.class);
            this.agreed = agreed;
        }

        @Override
        public void a(EulaView mvpView) {
            mvpView.setUserIsAgree(agreed);
        }
    }

    public class CloseCommand extends f.c.a.l.b_2<EulaView> {

        public CloseCommand() {
            super("close", f.c.a.l.d.a.class);
        }

        @Override
        public void a(EulaView mvpView) {
            mvpView.close();
        }
    }

    public class SetEulaLinkCommand extends f.c.a.l.b_2<EulaView> {
        public final String link;

        public SetEulaLinkCommand(String link) {
            super("setEulaLink", f.c.a.l.d.a.class);
            this.link = link;
        }

        @Override
        public void a(EulaView mvpView) {
            mvpView.setEulaLink(link);
        }
    }

    public class ShowProgressCommand extends f.c.a.l.b_2<EulaView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("showProgress", f.c.a.l.d.a.class);
            this.visible = visible;
        }

        @Override
        public void a(EulaView mvpView) {
            mvpView.showProgress(visible);
        }
    }
}
