package app.feature.feed.mvp;

import biz.i20.fire_android.network.response.FeedItem;

import item.ItemsView;

/**
 * A false value passed to setLoading3 makes FeedFragment ignore item clicks.
 */
public interface FeedView extends ItemsView<FeedItem> {
  void showUnsupportedActType();

  void setLoading3(boolean loading);

  @Override
  void showMessageRes(int messageRes);

  void scrollToTop();

  void clearItems();
}
