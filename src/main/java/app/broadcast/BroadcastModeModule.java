/*
 * Supplies a new BroadcastModeDispatcher on each getViewState() call, as the view state for
 * BrileTixView.
 */
package app.broadcast;

/**
 * Provides the {@link BroadcastModeDispatcher}.
 */
public class BroadcastModeModule extends com.arellomobile.mvp.ViewStateProvider {

    /**
     * @see com.arellomobile.mvp.ViewStateProvider#getViewState()
     */
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new BroadcastModeDispatcher();
    }
}
