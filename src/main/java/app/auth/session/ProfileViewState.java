/*
 * Profile view state that records each setUserData call as a command, forwards it to every
 * attached view and keeps it so it can be replayed later.
 */
package app.auth.session;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import app.model.data.UserData;

public class ProfileViewState extends MvpViewState<ProfileView>
        implements ProfileView {

    @Override
    public void setUserData(UserData userData) {

        SetUserDataCommand command = new SetUserDataCommand(userData);
        // Queued before the empty check, so with no views attached the data is still kept and
        // shown once a view attaches.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileView view : mViews) {

            view.setUserData(userData);
        }

        mViewCommands.afterApply(command);
    }


    public class SetUserDataCommand extends ViewCommand<ProfileView> {

        /**
         * Held so the same data can be applied again to views that attach later.
         */
        public final UserData userData;

        public SetUserDataCommand(UserData userData) {
            // AddToEndStrategy keeps every call in the queue, so a reattached view replays each
            // setUserData in order.
            super("setUserData", AddToEndStrategy.class);

            this.userData = userData;
        }

        @Override
        public void apply(ProfileView view) {
            view.setUserData(userData);
        }
    }
}
