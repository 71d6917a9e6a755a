/*
 * Marker view type for history screens; it adds nothing to FeedView.
 */
package app.history;

import app.feature.feed.mvp.FeedView;

public interface HistoryView extends FeedView {

}
