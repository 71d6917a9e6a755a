/*
 * Shows a feed as a RecyclerView list whose adapter holds the feed items followed by a one-item
 * progress footer. FeedItems become act or playlist list items in mapToItems, and clicks reach
 * FeedPresenter.onItemChanged only while itemsClickable is true, which the presenter switches
 * through setLoading3. An endless-scroll listener shows the footer at the end of the list and asks
 * the presenter whether another page is needed; replacing the list swaps in a new listener, and
 * both replacing and extending the list remove the footer.
 */
package app.feature.feed.mvp;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import biz.i20.fire_android.network.response.FeedItem;

import app.ui.base.BaseListFragment;
import app.ui.binding2.RefreshListBaseBinding;
import app.feature.act.content.ActContentItem;
import app.feature.act.content.PlaylistItem;

import item.BaseItem;
import to.fire.mobile.sdk.base.listcomponent.FireProgressItem;
import to.fire.mobile.sdk.base.listcomponent.FireProgressViewHolder;
import app.animation.AppUtils;
import app.animation.CollectionUtils;

import java.util.List;

import to.fire.mobile.R;

public abstract class FeedFragment extends BaseListFragment<FeedItem, RefreshListBaseBinding>
    implements FeedView {

  /**
   * Footer adapter; it holds at most the single progress item that showLoadingMore puts in, since
   * that method clears it before adding.
   */
  public final com.mikepenz.fastadapter.adapters.ItemAdapter<FireProgressItem> progressAdapter = new com.mikepenz.fastadapter.adapters.ItemAdapter<>();
  /**
   * Set by setLoading3; the presenter turns it off on a click and back on 300 ms later, so rapid
   * taps are dropped.
   */
  public boolean itemsClickable = true;

  /**
   * The listener currently attached to the list; onLoadMore compares against it to drop work from
   * a listener that has been replaced.
   */
  public com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener endlessScroll;

  public static com.mikepenz.fastadapter.adapters.ItemAdapter getProgressAdapter(FeedFragment fragment) {
    return fragment.progressAdapter;
  }

  @Override
  public void showUnsupportedActType() {
    AppUtils.showToastResource(getContext(), R.string.act_type_is_not_supported_yet);
  }

  @Override
  public void setLoading3(boolean loading) {
    itemsClickable = loading;
  }

  @Override
  public void scrollToTop() {
    // Assumes a LinearLayoutManager; any other layout manager makes this cast throw.
    LinearLayoutManager man = (LinearLayoutManager)
        getBinding().recyclerView.getLayoutManager();
    // Far from the top, the list first jumps to position 10 so the smooth scroll animates at most
    // ten rows: from position 250 it jumps to 10 and then glides to 0.
    if (man.findFirstVisibleItemPosition() > 10) {
      getBinding().recyclerView.scrollToPosition(10);
    }
    getBinding().recyclerView.smoothScrollToPosition(0);
  }

  @Override
  public void clearItems() {
    // Only the progress footer is removed; the feed items stay.
    progressAdapter.clear();
  }

  @Override
  public void setEmptyVisible(boolean empty) {
    getContentVisible().set(empty);
  }

  @Override
  public void showMessageRes(int messageRes) {
    setGapText(messageRes);
  }

  public abstract FeedPresenter getPresenter();

  @Override
  public List<? extends BaseItem> mapToItems(List<FeedItem> items) {
    // ACT items become ActContentItem with their act info, PLAYLIST items become PlaylistItem, and
    // a null or any other type falls back to an ActContentItem built with null.
    return CollectionUtils.mapItems(
        items,
        item -> {
          String type = item.getItemType();
          if (type != null && type.equals(FeedItem.FeedItemType.ACT.getType())) {
            return new ActContentItem(item.getActInfo());
          } else if (type != null && type.equals(FeedItem.FeedItemType.PLAYLIST.getType())) {
            return new PlaylistItem(item.getPlaylist());
          }
          return new ActContentItem(null);
        });
  }

  @Override
  public void onItemClick(BaseItem item, int pos) {
    // While clicks are disabled the tap is dropped whole, including the base class handling.
    if (itemsClickable) {
      super.onItemClick(item, pos);
      getPresenter().onItemChanged(item, pos);
    }
  }

  @Override
  public void setItems3(List<? extends BaseItem> items) {
    progressAdapter.clear();
    super.setItems3(items);
    // A replaced list (a refresh) gets an end-of-list listener that starts afresh.
    getBinding().recyclerView.removeOnScrollListener(endlessScroll);
    addEndlessScroll(getBinding());
  }

  @Override
  public void addItems(List<? extends BaseItem> items) {
    // A next page has come, so the progress footer goes as it does when the list is replaced.
    progressAdapter.clear();
    super.addItems(items);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(null);
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    RefreshListBaseBinding binding = getBinding();
    binding.setCommentItem(this);

    DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    decoration.setDrawable(getResources().getDrawable(R.drawable.divider_dark));
    binding.recyclerView.addItemDecoration(decoration);
    getAdapter().addAdapter(1, (com.mikepenz.fastadapter.IAdapter) progressAdapter);
    // The progress adapter is added after the main adapter's items, and the list shows the main
    // adapter.
    binding.recyclerView.setAdapter(getAdapter());
    addEndlessScroll(binding);
  }

  public void addEndlessScroll(RefreshListBaseBinding binding) {
    binding.recyclerView.addOnScrollListener(endlessScroll =
        new com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener(progressAdapter) {

          private void showLoadingMore() {
            // Clearing first keeps repeated load-more calls from stacking several spinners.
            getProgressAdapter(FeedFragment.this).clear();
            com.mikepenz.fastadapter.items.AbstractItem<FireProgressItem, FireProgressViewHolder> progressItem = new FireProgressItem();
            progressItem.withEnabled(false);
            getProgressAdapter(FeedFragment.this).add((FireProgressItem) progressItem);
            // Once the spinner is up, the presenter decides whether another page is fetched or the
            // footer is removed again.
            FeedFragment.this.getPresenter().checkEmptyState();
          }

          @Override
          public void onLoadMore(int page) {
            // Posted to run after the current scroll pass rather than inside the callback; a listener
            // that a refresh has replaced by then loads nothing for the new list.
            binding.recyclerView.post(() -> { if (endlessScroll == this) showLoadingMore(); });
          }
        });
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_main_screen_section;
  }
}
