/*
 * Supplies a new ProfileViewState each time a view state is requested for the profile view.
 */
package app.auth.session;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProfileAppDelegate extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileViewState();
    }

}
