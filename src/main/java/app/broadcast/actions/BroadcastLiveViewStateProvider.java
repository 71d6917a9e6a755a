/*
 * Gives the MVP library a new BroadcastLiveViewState on each getViewState call.
 */
package app.broadcast.actions;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BroadcastLiveViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BroadcastLiveViewState();
    }
}
