/*
 * Supplies the authorization presenter's view state; each getViewState call creates a new
 * AuthorizationViewPresenter.
 */
package app.auth.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.arellomobile.mvp.MvpView;

public class AuthorizationPresenterProvider extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AuthorizationViewPresenter();
    }
}
