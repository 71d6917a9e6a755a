/*
 * Because a fresh instance is returned each time, two presenters never share a command queue or
 * replay each other's calls.
 */
package app.syrolia;

/**
 * Gives each request its own SyroliaViewState.
 */
public class SyroliaPresenterProvider extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new SyroliaViewState();
    }
}
