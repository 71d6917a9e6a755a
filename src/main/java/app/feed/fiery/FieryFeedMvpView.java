package app.feed.fiery;

import app.feature.feed.mvp.FeedView;

/**
 * View for the fiery feed
 */
public interface FieryFeedMvpView extends FeedView {
}
