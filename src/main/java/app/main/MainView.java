/*
 * Marker view type for the main feed, adding nothing to FeedView.
 */
package app.main;

import app.feature.feed.mvp.FeedView;

public interface MainView extends FeedView {

}
