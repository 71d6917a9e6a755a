package app.feature.feed;

import app.model.response.FeedResponse;

import io.reactivex.Observable;

import app.model.data.Result;

/**
 * Paging contract of a feed: two result streams and the calls that feed them.
 */
public interface FeedContract {

  Observable<Result<FeedResponse>> refreshStream();

  Observable<Result<FeedResponse>> loadMoreStream();

  void loadMore();

  /**
   * @return {@code true} if loading of the next page has been started.
   */
  boolean loadNextPageIfNeeded();

  void refresh();
}
