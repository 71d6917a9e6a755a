/*
 * Gives Moxy a new EmptyViewState on each call. The raw MvpViewState cast lets it pass as the
 * wildcard return type that ViewStateProvider declares.
 */
package app.fires.playlist;

import app.playlist.presenter.EmptyViewState;

import com.arellomobile.mvp.ViewStateProvider;

public class PlaylistTabFactory extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        // unchecked: the state is not typed to a view
        return (com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView>) (com.arellomobile.mvp.viewstate.MvpViewState) new EmptyViewState();
    }
}
