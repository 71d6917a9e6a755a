package app.fires.playlist;

import com.arellomobile.mvp.ViewStateProvider;

/**
 * Supplies a PlaylistScreen as the view state for the playlist screen.
 */
public class PlaylistScreenFactory extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        // unchecked: the state is not typed to a view
        return (com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView>) (com.arellomobile.mvp.viewstate.MvpViewState) new PlaylistScreen();
    }
}
