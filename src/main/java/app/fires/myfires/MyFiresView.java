/*
 * Adds nothing to FeedView and gives the My Fires classes their own view type.
 */
package app.fires.myfires;

import app.feature.feed.mvp.FeedView;

public interface MyFiresView extends FeedView {
}
