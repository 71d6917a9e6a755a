/*
 * Gives the MVP library a new BroadcastOnlineViewState on each getViewState call, which queues the
 * online screen's commands.
 */
package app.broadcast.online;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BroadcastOnlineViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BroadcastOnlineViewState();
    }
}
