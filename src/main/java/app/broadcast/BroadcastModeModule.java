package app.broadcast;

/**
 * Provides the {@link BroadcastModeDispatcher}.
 */
public class BroadcastModeModule extends com.arellomobile.mvp.ViewStateProvider {

    /**
     * @see f.c.a.j_2#a()
     */
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        // Returns a new dispatcher on every call.
        return new BroadcastModeDispatcher();
    }
}
