/*
 * Drives a feed screen from three streams of the MainScreenViewModel: refreshStream results are
 * set or appended through onFeedLoaded, loadMoreStream results replace the list through
 * onFeedRefreshed, and each observeReselections event scrolls the view to the top. It keeps its
 * own copy of the feed in items, routes clicked list items to screens through the router, and
 * locks clicks for 300 ms through setLoading3. The constructor subscribes to all three streams
 * before asking the interactor for its first page.
 */
package app.feature.feed.mvp;

import biz.i20.fire_android.application.FireApplication;
import biz.i20.fire_android.network.response.ActInfo;
import biz.i20.fire_android.network.response.FeedItem;

import app.model.response.ContentFieldInfo;
import app.model.response.FeedResponse;

import com.annimon.stream.Objects;

import io.reactivex.disposables.Disposable;

import item.BaseItem;
import item.BaseItemPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import to.fire.mobile.R;

public abstract class FeedPresenter<View extends FeedView>
    extends BaseItemPresenter<FeedItem, View> {

  /**
   * A Cicerone Router taken from the app component; here it is used only for navigateTo calls with
   * screen keys.
   */
  public ru.terrakok.cicerone.Router analytics = FireApplication.getAppComponent().router();
  public MainScreenViewModel interactor;

  /**
   * The presenter's copy of every feed item shown so far; setItems replaces it and showItems
   * appends to it.
   */
  public List<FeedItem> items = new ArrayList<>();

  public FeedPresenter(MainScreenViewModel interactor) {
    this.interactor = interactor;
    logProgress(true);
    addDisposable(subscribeToFeed());
    addDisposable(subscribeToRefresh());
    addDisposable(subscribeToUpdates());
    interactor.loadMore();
  }

  /**
   * The emitted value is ignored; the call re-enables item clicks.
   */
  private void hideProgressDelayed(Boolean value) {
    getViewState().setLoading3(true);
  }

  private void finishLoadingFeed() {
    logProgress(false);
    setLoading(false);
  }

  /**
   * Handed to responseTransformer in subscribeToRefresh, as finishLoadingFeed is in
   * subscribeToFeed.
   */
  private void finishRefreshingFeed() {
    logProgress(false);
    setLoading(false);
  }

  @Override
  public void showNoData() {
    super.showNoData();
    getViewState().showMessageRes(R.string.suggestion_to_create_fire_content);
  }

  @Override
  public void onItemChanged(BaseItem item, int position) {
    getViewState().setLoading3(false);

    // Item clicks are ignored until this fires
    io.reactivex.Observable.just(Boolean.TRUE)
        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
        .delay(300L, TimeUnit.MILLISECONDS)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(value -> hideProgressDelayed(value));

    super.onItemChanged(item, position);
    Object model = item.getModel();

    // Live VIDEO_STREAM acts open BROADCAST_SCREEN, recorded streams and VIDEO acts open
    // ACT_SCREEN, each with the act id; any other content type only shows the unsupported-type
    // message.
    if (model instanceof ActInfo) {
      ActInfo act = (ActInfo) model;
      ActInfo.ActContentType contentType = act.getContentType();
      if (contentType == ActInfo.ActContentType.VIDEO_STREAM) {
        if (act.isLiveVideoStream()) {
          analytics.navigateTo("BROADCAST_SCREEN", act.getActId());
        } else {
          analytics.navigateTo("ACT_SCREEN", act.getActId());
        }
      } else if (contentType == ActInfo.ActContentType.VIDEO) {
        analytics.navigateTo("ACT_SCREEN", act.getActId());
      } else {
        getViewState().showUnsupportedActType();
      }
    } else if (model instanceof ContentFieldInfo) {

      // The "university2035" field goes to the interactor instead of navigation; other fields open
      // PLAYLIST with the model itself. Models of any other class get nothing beyond the base
      // handling.
      if (Objects.equals(((ContentFieldInfo) model).getFieldMachineName(), "university2035")) {
        interactor.notifyUniversityClicked();
      } else {
        analytics.navigateTo("PLAYLIST", model);
      }
    }
  }

  @Override
  public void showItems(List<FeedItem> items) {
    super.showItems(items);
    this.items.addAll(items);
  }

  @Override
  public void setItems(List<FeedItem> items) {
    super.setItems(items);
    // Copied so the later addAll in showItems never writes into the list the caller passed.
    this.items = new ArrayList<>(items);
  }

  public void checkEmptyState() {
    // The list is cleared only when loadNextPageIfNeeded returns false.
    if (interactor.loadNextPageIfNeeded()) return;

    // In the feed fragment clearItems removes the progress footer, so the spinner goes away when
    // no further page is fetched.
    getViewState().clearItems();
  }

  public final void onFeedLoaded(FeedResponse feedResponse) {
    List<FeedItem> items = feedResponse.getFeedItems();

    // Decided by the local copy: a first page of 20 goes through setItems, the next 20 through
    // showItems and items reaches 40; an empty first response keeps the next one on the setItems
    // path.
    if (this.items.isEmpty()) {
      setItems(items);
    } else {
      showItems(items);
    }
    logProgress(false);
  }

  public final void onFeedRefreshed(FeedResponse response) {
    List<FeedItem> items = response.getFeedItems();
    setItems(items);

    setLoading(false);
    logProgress(false);
  }

  public final void onNewItemsReceived(kotlin.Unit event) {
    getViewState().scrollToTop();
  }

  public void reloadFeed() {
    setLoading(true);
    interactor.refresh();
  }

  public final Disposable subscribeToFeed() {
    return interactor
        .refreshStream()
        .compose(responseTransformer(() -> finishLoadingFeed()))
        .subscribe(feedResponse -> onFeedLoaded(feedResponse), timber.log.Timber::e);
  }

  public final Disposable subscribeToRefresh() {
    return interactor
        .loadMoreStream()
        .compose(responseTransformer(() -> finishRefreshingFeed()))
        .subscribe(response -> onFeedRefreshed(response), timber.log.Timber::e);
  }

  public final Disposable subscribeToUpdates() {
    return interactor
        .observeReselections()
        .subscribe(response -> onNewItemsReceived(response), timber.log.Timber::e);
  }
}
