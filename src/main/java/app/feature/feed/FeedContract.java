package app.feature.feed;

import app.model.response.FeedResponse;

import h.b.n_2;

import app.model.data.Result;

/**
 * Paging contract of a feed: two result streams and the calls that feed them.
 */
public interface FeedContract {

  n_2<Result<FeedResponse>> refreshStream();

  n_2<Result<FeedResponse>> loadMoreStream();

  void loadMore();

  /**
   * @return {@code true} if loading of the next page has been started.
   */
  boolean loadNextPageIfNeeded();

  void refresh();
}
