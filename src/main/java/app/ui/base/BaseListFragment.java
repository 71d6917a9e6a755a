package app.ui.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.animation.CollectionUtils;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import item.BaseItem;
import item.ItemsView;
import to.fire.mobile.sdk.base.binding.ObservableBool;

/**
 * Base list screen that maps presenter models to adapter items and forwards clicks and long clicks
 * to overridable hooks.
 */
public abstract class BaseListFragment<Model, Binding extends ViewDataBinding>
    extends BaseBindingFragment<Binding>
    implements ItemsView<Model> {

  public FastItemAdapter<BaseItem> adapter;

  public ObservableBool loading = new ObservableBool();

  //region ================== Lifecycle ==================

  /**
   * Инициализируем адаптер
   */
  @Override
  public void initViews(Bundle savedInstanceState) {
    // A new adapter is created on every initViews call, so items added earlier are not carried
    // over.
    adapter = new FastItemAdapter<>();
    // The subclass hook runs before the click listeners are attached, so it sees a bare adapter.
    configureAdapter(adapter);
    // Both listeners return false from the private handlers, so the click is never reported as
    // consumed.
    adapter.withOnClickListener((v, holder, item, position) -> BaseListFragment.this.onItemClicked(v, holder, item, position));
    adapter.withOnLongClickListener((v, holder, item, position) -> BaseListFragment.this.onItemLongClicked(v, holder, item, position));
  }

  //endregion

  public void configureAdapter(FastItemAdapter<BaseItem> adapter) {

  }

  //region ================== Presenter ==================

  public abstract List<? extends BaseItem> mapToItems(List<Model> list);

  @Override
  public void setLoading(boolean loading) {
    this.loading.set(loading);
  }

  /**
   * Maps the models to items and adds them to the list
   */
  @Override
  public void showItems(List<Model> items) {
    // The cast is unchecked; mapToItems must return BaseItem instances or a later read fails.
    List<BaseItem> result = (List<BaseItem>) mapToItems(items);
    // showItems appends to the current list (a next page), while setItems replaces it (a refresh).
    addItems(result);
  }

  /**
   * Отображение списка item
   */
  @Override
  public void setItems(List<Model> items) {
    List<BaseItem> result = (List<BaseItem>) mapToItems(items);
    // Replaces every adapter item with the mapped list.
    setItems3(result);
  }

  //endregion

  //region ================== Interactions ==================

  /**
   * Если необходимо изменить поведение при клике на элемент, необходимо переопределить этот метод
   *
   * @param item   кликнутый item
   * @param adapterPosition позиция кликнутого item
   */
  public void onItemClick(BaseItem item, int adapterPosition) {

  }

  public void onItemLongClick(BaseItem item, int adapterPosition) {

  }

  /**
   * Передаёт item текущую activity
   *
   * @param item   элемент списка
   */
  private void openItem(BaseItem item) {
      // Every item gets the current activity before it reaches the adapter; it is null if the
      // fragment is detached.
      item.setActivity(getActivity());
  }

  private boolean onItemClicked(View v, com.mikepenz.fastadapter.IAdapter holder, BaseItem item, int position) {
    onItemClick(item, position);
    return false;
  }

  private boolean onItemLongClicked(View v, com.mikepenz.fastadapter.IAdapter holder, BaseItem item, int position) {
    onItemLongClick(item, position);
    return false;
  }

  //endregion

  //region ================== Getters & Setters ==================

  public FastItemAdapter<BaseItem> getAdapter() {
    return adapter;
  }

  /**
   * Устанавливает список всех элементов адаптера
   */
  public void setItems3(List<? extends BaseItem> items) {
    FragmentActivity activity = getActivity();
    // The activity is read once and shared by all items in this batch.
    CollectionUtils.forEachItem(items, item -> item.setActivity(activity));
    // The whole adapter content is swapped for this list.
    adapter.set((List<BaseItem>) items);
  }

  /**
   * Добавляет элементы к списку адаптера
   */
  public void addItems(List<? extends BaseItem> items) {
    CollectionUtils.forEachItem(items, this::openItem);
    // Appends after the existing items instead of replacing them.
    adapter.add((List<BaseItem>) items);
  }

  //endregion
}
