package app.feature.feed;

import app.data.remote.comment.VideoApi;
import app.model.response.FeedResponse;

import biz.i20.fire_android.network.response.FeedItem;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import app.model.data.Result;

/**
 * Presenter that handles all the loading and paging logic
 */
public abstract class FeedPresenter implements FeedContract {

  /**
   * Passed in at construction and only returned by getSource here.
   */
  public final VideoApi source;

  // Results of next-page loads; their items are appended
  public PublishSubject<Result<FeedResponse>> refreshSubject = PublishSubject.create();

  // Results of first-page loads and re-emitted lists; their items replace the current ones
  public PublishSubject<Result<FeedResponse>> loadMoreSubject = PublishSubject.create();

  // Currently loaded feed items
  public List<FeedItem> feedItems = new ArrayList<>();

  // Count reported by the last loaded response, -1 before any load
  public int nextPageIndex = -1;

  /**
   * Both subscriptions are set up here, so items arriving before construction ends are not lost.
   */
  public FeedPresenter(VideoApi source) {
    this.source = source;

    // Each next-page result is appended to feedItems.
    refreshSubject
        .compose(this::toFeedItems)
        .subscribe(this::appendFeedItems, timber.log.Timber::e);

    // Each first-page result replaces feedItems.
    loadMoreSubject
        .compose(this::toFeedItems)
        .subscribe(this::replaceFeedItems, timber.log.Timber::e);
  }

  private void onLoadMoreError(Throwable error) {
    loadMoreSubject.onNext(Result.error(error));
  }

  private void onRefreshSuccess(FeedResponse response) {
    refreshSubject.onNext(Result.success(response));
  }

  private void onRefreshError(Throwable error) {
    refreshSubject.onNext(Result.error(error));
  }

  /**
   * The response count is kept as the next start position; for example, a count of 30 against 20
   * loaded items means more can be fetched.
   */
  private void updateNextPageIndex(FeedResponse response) {
    nextPageIndex = response.getCount();
  }

  private void onLoadMoreSuccess(FeedResponse response) {
    loadMoreSubject.onNext(Result.success(response));
  }

  /**
   * Extracts the feed items of successful results and records the reported count.
   *
   * @param results results of loading
   * @return Observable that emits feedItems
   */
  public final Observable<List<FeedItem>> toFeedItems(
      Observable<Result<FeedResponse>> results
  ) {
    // Error results are dropped here, so they change neither the items nor nextPageIndex.
    return results
        .filter(Result::isSuccess)
        .map(Result::getValue)
        .doOnNext(this::updateNextPageIndex)
        .map(FeedResponse::getFeedItems);
  }

  /**
   * Appends items to the end of feedItems.
   *
   * @param newItems items to append
   */
  public final void appendFeedItems(List<FeedItem> newItems) {
    feedItems.addAll(newItems);
  }

  /**
   * Set current feedItems with newItems.
   *
   * @param newItems items to replace feedItems with
   */
  public final void replaceFeedItems(List<FeedItem> newItems) {
    // A copy is stored, so appending later does not grow the list handed to the view.
    this.feedItems = new ArrayList<>(newItems);
  }

  /**
   * Emits new {@link Result} on each loading.
   */
  @Override
  public Observable<Result<FeedResponse>> loadMoreStream() {
    // hide() keeps callers from pushing values into the subject.
    return loadMoreSubject.hide();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void refresh() {
    // Start from beginning.
    fetchPage(0)
        .subscribe(this::onLoadMoreSuccess, this::onLoadMoreError);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void loadMore() {
    // With ten or more items, a page is never fetched here; the known items are re-emitted
    // instead.
    if (feedItems.isEmpty() || feedItems.size() < 10) {
      // Fewer than ten items are loaded.
      loadNextPageIfNeeded();
    } else {
      // Re-emit the items already loaded.
      emitLoadMoreRequest();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean loadNextPageIfNeeded() {
    // Load when no count is known yet or the reported count exceeds the loaded items.
    boolean needToLoad = nextPageIndex < 0 || nextPageIndex > feedItems.size();
    // The fetch is made from the current size; for example, with 20 items loaded, the next page
    // starts at position 20.
    if (needToLoad) {
      fetchPage(feedItems.size())
          .subscribe(this::onRefreshSuccess, this::onRefreshError);
    }
    // false means nothing was fetched, either because the count is reached or the count equals the
    // size.
    return needToLoad;
  }

  /**
   * Emits new {@link Result} on each loading.
   */
  @Override
  public Observable<Result<FeedResponse>> refreshStream() {
    return refreshSubject.hide();
  }

  /**
   * Loads a page of the feed.
   *
   * @param startPosition position to start content from
   * @return Observable that emits the loaded page.
   */
  public abstract Observable<FeedResponse> fetchPage(int startPosition);

  /**
   * Constructs new {@link FeedResponse} from currently loaded feedItems and emits it.
   */
  public final void emitLoadMoreRequest() {
    Result<FeedResponse> result = Result.success(
        new FeedResponse(nextPageIndex, feedItems)
    );
    // Goes through toFeedItems, which puts a copy of the list back into feedItems.
    loadMoreSubject.onNext(result);
  }

  public VideoApi getSource() {
    return source;
  }
}
