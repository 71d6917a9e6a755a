/*
 * Hands the framework a new MainViewImpl on every getViewState call.
 */
package app.main;

public class MainPresenterProvider extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new MainViewImpl();
    }
}
