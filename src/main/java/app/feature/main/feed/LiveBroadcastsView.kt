/*
 * Marker view for the live feed; adds nothing to FeedView.
 */
package app.feature.main.feed

import app.feature.feed.mvp.FeedView

interface LiveBroadcastsView : FeedView {

}
