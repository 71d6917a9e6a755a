/*
 * Gives the framework a new FieryFeedView on each getViewState call, as the view state for the
 * fiery feed view.
 */
package app.feed.fiery;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

/**
 * ViewStateProvider for {@link app.feed.fiery.FieryFeedMvpView}
 */
public class FieryFeedViewStateProvider extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new FieryFeedView();
    }
}
