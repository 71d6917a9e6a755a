/*
 * Queues each authorization view command and forwards it to attached views. A show method wraps
 * its argument in a command, passes it to mViewCommands.beforeApply, calls every attached view,
 * and calls afterApply only if some view was attached. The strategy named in each command decides
 * what is kept for views that attach later.
 */
package app.auth.presenter;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Set;

public class AuthorizationViewPresenter extends com.arellomobile.mvp.viewstate.MvpViewState<AuthorizationView> implements AuthorizationView {

    @Override
    public void showAuthError(String message) {
        ErrorCommand command = new ErrorCommand(message);
        mViewCommands.beforeApply(command);
        Set<AuthorizationView> views = this.mViews;
        // With no views attached, afterApply is skipped and the command waits in the queue for the
        // next view to attach.
        if (views != null && !views.isEmpty()) {
            //noinspection Convert2streamapi
            for (AuthorizationView viewState : this.mViews) {
                viewState.showAuthError(message);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showToast(int resId) {
        ToastCommand command = new ToastCommand(resId);
        mViewCommands.beforeApply(command);
        Set<AuthorizationView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            //noinspection Convert2streamapi
            for (AuthorizationView viewState : this.mViews) {
                viewState.showToast(resId);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthorizationView> {
        public final String errorMessage;

        public ErrorCommand(String errorMessage) {
            // AddToEndSingleStrategy keeps only the latest showAuthError command, so a newly
            // attached view sees just the last error.
            super("showAuthError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(AuthorizationView viewbinder) {
            viewbinder.showAuthError(this.errorMessage);
        }
    }

    public class ToastCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthorizationView> {
        public final int resId;

        public ToastCommand(int resId) {
            // OneExecutionStateStrategy drops the toast once it has been applied to a view, so it
            // is not replayed when a view reattaches.
            super("toast", OneExecutionStateStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(AuthorizationView viewstate) {
            viewstate.showToast(this.resId);
        }
    }
}
