/*
 * Gives the framework a fresh HistoryViewImpl each time a view state is requested.
 */
package app.history;

public class HistoryPresenterProvider extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new HistoryViewImpl();
    }
}
