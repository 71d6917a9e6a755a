/*
 * Records button state changes and forwards them to every attached FireButtonStateView.
 * setButtonState wraps the state in a command, queues it, applies it to the attached views and
 * then tells the queue the command has run. Because the command uses AddToEndSingleStrategy, only
 * the newest state is kept to replay to views that attach later.
 */
package app.firebutton.mvp;

import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract;
import to.fire.mobile.sdk.firebutton.fullscreen.FireButtonStateView;

public class FireButtonComponentViewState extends com.arellomobile.mvp.viewstate.MvpViewState<FireButtonStateView> implements FireButtonStateView {

    @Override
    public void setButtonState(FireButtonComponentContract.FireButtonState state) {
        SetButtonStateCommand command = new SetButtonStateCommand(state);
        // Queued before the view check, so a state set while no view is attached is still applied
        // once a view attaches.
        mViewCommands.beforeApply(command);
        if (mViews!= null && !mViews.isEmpty()) {
            for (FireButtonStateView mView : mViews) {
                mView.setButtonState(state);
            }
            // Runs only when at least one view got the state directly.
            mViewCommands.afterApply(command);
        }
    }

    public class SetButtonStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FireButtonStateView> {
        public final FireButtonComponentContract.FireButtonState state;

        public SetButtonStateCommand(FireButtonComponentContract.FireButtonState state) {
            // Commands that share the tag "setButtonState" replace one another, so after three
            // state changes a newly attached view gets only the last one.
            super("setButtonState", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(FireButtonStateView mvpView) {
            mvpView.setButtonState(state);
        }
    }
}
