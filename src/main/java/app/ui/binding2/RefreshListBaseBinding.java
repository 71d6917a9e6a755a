/*
 * Abstract binding base for a pull-to-refresh list: it keeps the RecyclerView and its surrounding
 * SwipeRefreshLayout as final fields and exposes a commentItem field of type FeedFragment, whose
 * setter subclasses implement.
 */
package app.ui.binding2;

import android.view.View;

import app.feature.feed.mvp.FeedFragment;

public abstract class RefreshListBaseBinding extends androidx.databinding.ViewDataBinding {
  public final android.support.v7.widget.RecyclerView recyclerView;

  public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;

  public RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recyclerView, android.support.v4.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public FeedFragment commentItem;

  public abstract void setCommentItem(FeedFragment commentItem);

}
