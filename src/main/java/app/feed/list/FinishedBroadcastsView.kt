/*
 * Marker view for the finished feed; adds nothing to FeedView.
 */
package app.feed.list

import app.feature.feed.mvp.FeedView

interface FinishedBroadcastsView : FeedView {

}
