package app.auth.presenter;

import f.c.a.l.d.c_2;

import java.util.Set;

/**
 * Calls each attached view directly and keeps the command in the queue while none is attached.
 */
public class AuthorizationViewPresenter extends f.c.a.l.a<AuthorizationView> implements AuthorizationView {

    @Override
    public void showAuthError(String message) {
        ErrorCommand command = new ErrorCommand(message);
        // The command is queued before delivery, so a view attached later can still be shown it.
        d.b(command);
        Set<AuthorizationView> views = this.e;
        if (views != null && !views.isEmpty()) {
            //noinspection Convert2streamapi
            for (AuthorizationView viewState : this.e) {
                viewState.showAuthError(message);
            }

            // Only after at least one view handled it is the command marked as delivered.
            d.a(command);
        }
    }

    @Override
    public void showToast(int resId) {
        ToastCommand command = new ToastCommand(resId);
        d.b(command);
        Set<AuthorizationView> views = this.e;
        if (views != null && !views.isEmpty()) {
            //noinspection Convert2streamapi
            for (AuthorizationView viewState : this.e) {
                viewState.showToast(resId);
            }

            d.a(command);
        }
    }

    public class ErrorCommand extends f.c.a.l.b_2<AuthorizationView> {
        public final String errorMessage;

        public ErrorCommand(String errorMessage) {
            // Uses its own strategy class, different from the toast command.
            super("showAuthError", f.c.a.l.d.a.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void a(AuthorizationView viewbinder) {
            viewbinder.showAuthError(this.errorMessage);
        }
    }

    public class ToastCommand extends f.c.a.l.b_2<AuthorizationView> {
        public final int resId;

        public ToastCommand(int resId) {
            // Tagged "toast" and given a separate strategy class from the error command.
            super("toast", c_2.class);
            this.resId = resId;
        }

        @Override
        public void a(AuthorizationView viewstate) {
            viewstate.showToast(this.resId);
        }
    }
}
