/*
 * Presenter for the fiery feed that adds nothing to FeedPresenter and passes its view model
 * straight up.
 */
package app.feed.fiery;

import app.feature.feed.mvp.FeedPresenter;
import app.feature.feed.mvp.MainScreenViewModel;

/**
 * Presenter for the fiery feed
 */
public class FieryFeedPresenter extends FeedPresenter<FieryFeedMvpView> {
    public FieryFeedPresenter(MainScreenViewModel viewModel) {
        super(viewModel);
    }


}
