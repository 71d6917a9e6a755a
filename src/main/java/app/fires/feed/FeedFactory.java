/*
 * Gives Moxy a new FeedViewState whenever this provider is asked for one.
 */
package app.fires.feed;

import com.arellomobile.mvp.ViewStateProvider;

public class FeedFactory extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new FeedViewState();
    }
}
