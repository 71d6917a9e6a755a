/*
 * Gives the framework a new FeedListView on each getViewState call, as the view state for
 * FinishedBroadcastsView.
 */
package app.feed.list;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

/**
 * Viewstateprovider for {@link FinishedBroadcastsView}
 */
public class FeedViewStateProvider extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new FeedListView();
    }
}
