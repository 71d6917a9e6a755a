/*
 * Returns a new EulaViewState on every request, so no two requesters share one.
 */
package app.di.eula;

import com.arellomobile.mvp.ViewStateProvider;

public class EulaModule extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new EulaViewState();
    }
}
