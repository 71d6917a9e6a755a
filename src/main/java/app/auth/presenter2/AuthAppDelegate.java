/*
 * Supplies a new AuthDismissDialogState each time a view state is requested for the auth view.
 */
package app.auth.presenter2;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AuthAppDelegate extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AuthDismissDialogState();
    }
}
