/*
 * Supplies Moxy with a new AuthViewState, which the presenter calls in place of the real view.
 */
package app.auth;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AuthViewBinder extends ViewStateProvider {
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new AuthViewState();
  }
}
