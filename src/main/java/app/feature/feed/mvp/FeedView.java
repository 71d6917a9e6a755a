package app.feature.feed.mvp;

import biz.i20.fire_android.network.response.FeedItem;

import item.ItemsView;

import java.util.List;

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

  /*
   * The view states record the commands under these names; a view gets each one as the method
   * above it stands for.
   */
  default void showActCannotBeDisplayedError() {
    showUnsupportedActType();
  }

  default void setItemsClickable(boolean clickable) {
    setLoading3(clickable);
  }

  default void listToTop() {
    scrollToTop();
  }

  default void removeProgressItem() {
    clearItems();
  }

  default void setRawData(List<FeedItem> items) {
    setItems(items);
  }

  default void setGapVisibility(boolean visible) {
    setEmptyVisible(visible);
  }

  default void onLoadMoreRawData(List<FeedItem> items) {
    showItems(items);
  }

  default void setRefreshing(boolean refreshing) {
    setLoading(refreshing);
  }
}
