package app.feature.feed.mvp;

import biz.i20.fire_android.application.FireApplication;
import biz.i20.fire_android.network.response.ActInfo;
import biz.i20.fire_android.network.response.FeedItem;

import app.model.response.ContentFieldInfo;
import app.model.response.FeedResponse;

import f.b.a.e_2;

import h.b.b0.b_2;

import item.BaseItem;
import item.BaseItemPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import to.fire.mobile.R;

public abstract class FeedPresenter<View extends FeedView>
    extends BaseItemPresenter<FeedItem, View> {

  public n.a.a.f_2 analytics = FireApplication.getAppComponent().router();
  public MainScreenViewModel interactor;

  public List<FeedItem> items = new ArrayList<>();

  /**
   * The subscriptions are made before loadFirstPage so the first response is not missed.
   */
  public FeedPresenter(MainScreenViewModel interactor) {
    this.interactor = interactor;
    logProgress(true);
    addDisposable(subscribeToFeed());
    addDisposable(subscribeToRefresh());
    addDisposable(subscribeToUpdates());
    interactor.loadFirstPage();
  }

  /**
   * The argument is ignored; clicks are always turned back on.
   */
  private void hideProgressDelayed(Boolean value) {
    getViewState().setLoading3(true);
  }

  private void finishLoadingFeed() {
    logProgress(false);
    setLoading(false);
  }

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
    // Clicks are blocked at once and unblocked after 300 ms, so quick repeated taps open only one
    // screen.
    getViewState().setLoading3(false);

    // Item clicks are ignored until this fires
    h.b.n_2.just(Boolean.TRUE)
        .subscribeOn(h.b.k0.a.a())
        .delay(300L, TimeUnit.MILLISECONDS)
        .observeOn(h.b.a0.c.a.a())
        .subscribe(value -> hideProgressDelayed(value));

    // The super call runs before the model checks.
    super.onItemChanged(item, position);
    Object model = item.getModel();

    if (model instanceof ActInfo) {
      ActInfo act = (ActInfo) model;
      ActInfo.ActContentType contentType = act.getContentType();
      // A live VIDEO_STREAM goes to BROADCAST_SCREEN, other video streams and VIDEO go to
      // ACT_SCREEN, and any other content type shows a toast.
      if (contentType == ActInfo.ActContentType.VIDEO_STREAM) {
        if (act.isLive()) {
          analytics.e("BROADCAST_SCREEN", act.getId());
        } else {
          analytics.e("ACT_SCREEN", act.getId());
        }
      } else if (contentType == ActInfo.ActContentType.VIDEO) {
        analytics.e("ACT_SCREEN", act.getId());
      } else {
        getViewState().showUnsupportedActType();
      }
    } else if (model instanceof ContentFieldInfo) {

      // Compares the field name with "university2035"; a match opens the university instead of the
      // playlist.
      if (e_2.a(((ContentFieldInfo) model).getFieldMachineName(), "university2035")) {
        interactor.openUniversity();
      } else {
        analytics.e("PLAYLIST", model);
      }
    }
  }

  @Override
  public void showItems(List<FeedItem> items) {
    super.showItems(items);
    // Appends, so the local copy follows the paged list.
    this.items.addAll(items);
  }

  @Override
  public void setItems(List<FeedItem> items) {
    super.setItems(items);
    // Copies the list, so later appends leave the caller's list untouched.
    this.items = new ArrayList<>(items);
  }

  public void checkEmptyState() {
    // The list is cleared only when loadNextPage returns false.
    if (interactor.loadNextPage()) return;

    getViewState().clearItems();
  }

  public final void onFeedLoaded(FeedResponse feedResponse) {
    List<FeedItem> items = feedResponse.getFeedItems();

    // The first page replaces the list and later pages append; an empty local list counts as a
    // first page.
    if (this.items.isEmpty()) {
      setItems(items);
    } else {
      showItems(items);
    }
    logProgress(false);
  }

  public final void onFeedRefreshed(FeedResponse response) {
    List<FeedItem> items = response.getFeedItems();
    // A refresh always replaces the list, whatever was shown before.
    setItems(items);

    setLoading(false);
    logProgress(false);
  }

  /**
   * The event payload is not used; any reselection scrolls the list to the top.
   */
  public final void onNewItemsReceived(j.e_2 event) {
    getViewState().scrollToTop();
  }

  public void reloadFeed() {
    setLoading(true);
    interactor.refresh();
  }

  public final b_2 subscribeToFeed() {
    return interactor
        .observeFeed()
        .compose(responseTransformer(() -> finishLoadingFeed()))
        .subscribe(feedResponse -> onFeedLoaded(feedResponse), o.a.a::c);
  }

  public final b_2 subscribeToRefresh() {
    return interactor
        .observeRefresh()
        .compose(responseTransformer(() -> finishRefreshingFeed()))
        .subscribe(response -> onFeedRefreshed(response), o.a.a::c);
  }

  public final b_2 subscribeToUpdates() {
    return interactor
        .observeReselections()
        .subscribe(response -> onNewItemsReceived(response), o.a.a::c);
  }
}
