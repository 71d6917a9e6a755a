/*
 * Base for list screens that turns model lists into FastAdapter items and shows them in one
 * adapter created in initView. setItems and showItems both map models through the abstract
 * mapItems, then replace or append the items, and each item gets this activity set on it before it
 * reaches the adapter. Subclasses connect the adapter to their own view in attachAdapter and
 * respond to taps in onItemClick and onItemLongClick.
 */
package biz.i20.fire_android.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import item.BaseItem;
import item.ItemsView;
import to.fire.mobile.sdk.base.util.CollectionUtils;

import java.util.List;

import to.fire.mobile.sdk.base.binding.ObservableBool;

public abstract class BaseListActivity<Model, Binding extends ViewDataBinding> extends BaseActivity<Binding> implements
    ItemsView<Model> {
  /**
   * Separate from the inherited refreshing flag and set only through setLoading from the ItemsView
   * contract.
   */
  public ObservableBool loading = new ObservableBool();
  public com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<BaseItem> adapter;

  private boolean handleItemClick(View view, com.mikepenz.fastadapter.IAdapter holder, BaseItem item, int position) {
    onItemClick(item, position);
    // Returning false reports the click as not consumed, so FastAdapter continues with its own
    // handling.
    return false;
  }

  private boolean handleItemLongClick(View view, com.mikepenz.fastadapter.IAdapter holder, BaseItem item, int position) {
    onItemLongClick(item, position);
    return false;
  }

  @Override
  public void showMessageRes(int resId) {
    super.showMessageRes(resId);
  }

  public void replaceItems(List<? extends BaseItem> newItems) {
    CollectionUtils.forEach(newItems, this::attachListener);
    // The unchecked cast matches the adapter's List<BaseItem> parameter.
    adapter.set((List<BaseItem>) newItems);
  }

  @Override
  public void setItems(List<Model> newItems) {
    // setItems swaps the whole list (a new query's first page); showItems appends a next page.
    List<? extends BaseItem> items = mapItems(newItems);
    replaceItems(items);
  }

  public abstract List<? extends BaseItem> mapItems(List<Model> repoList);

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    // Created after super.initView, so adapter is null until then, and setItems or showItems
    // called earlier would throw NullPointerException.
    adapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<>();
    attachAdapter(adapter);
    adapter.withOnClickListener(this::handleItemClick);
    adapter.withOnLongClickListener(this::handleItemLongClick);
  }

  @Override
  public void setRefreshing(boolean loading) {
    super.setRefreshing(loading);
  }

  @Override
  public void showItems(List<Model> items) {
    List<? extends BaseItem> mapped = mapItems(items);
    appendItems(mapped);
  }

  public void attachAdapter(com.mikepenz.fastadapter.FastAdapter<BaseItem> adapter) {
  }

  public void onItemClick(BaseItem item, int position) {
  }

  public void onItemLongClick(BaseItem item, int position) {
  }

  public void appendItems(List<? extends BaseItem> newItems) {
    // Same setup as replaceItems, so appended items can also reach this activity.
    CollectionUtils.forEach(newItems, this::attachListenerToAppended);
    adapter.add((List<BaseItem>) newItems);
  }

  @Override
  public void setLoading(boolean isLoading) {
    loading.set(isLoading);
  }

  private void attachListener(BaseItem item) {
    item.setActivity(this);
  }

  private void attachListenerToAppended(BaseItem item) {
    item.setActivity(this);
  }
}
