/*
 * View state for the auth view: each dismissDialog call becomes a command that is queued,
 * forwarded to every attached view, then marked as applied.
 */
package app.auth.presenter2;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class AuthDismissDialogState
        extends MvpViewState<ExternalAuthView>
        implements ExternalAuthView {

    @Override
    public void dismissDialog() {
        DismissDialogCommand command = new DismissDialogCommand();
        // Queued before the empty check, so with no attached views the command stays pending and
        // runs once when a view attaches.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ExternalAuthView view : mViews) {

            view.dismissDialog();
        }

        // Under the one-execution strategy this drops the command, so views that reattach later do
        // not dismiss again.
        mViewCommands.afterApply(command);
    }

    public class DismissDialogCommand extends ViewCommand<ExternalAuthView> {
        public DismissDialogCommand() {
            super("dismissDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExternalAuthView view) {
            view.dismissDialog();
        }
    }
}
