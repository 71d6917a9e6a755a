/*
 * Presenter for list screens that routes data, loaded pages and refresh state to a ListView
 * through its view state. When the list is empty it shows a gap view and fills in the text.
 */
package to.fire.mobile.sdk.base.listcomponent;

import java.util.List;

import to.fire.mobile.sdk.base.R;
import to.fire.mobile.sdk.base.component.BasePresenter;

public abstract class ListPresenter<Model, View extends ListView<Model>> extends BasePresenter<View> {

    public void setData( List<Model> rawData) {
        // The view state is fetched again on every call and is not kept.
        ListView<Model> viewState = getViewState();
        viewState.setRawData(rawData);
        // The raw data is sent before this check, so a null list reaches the view first and then
        // throws a NullPointerException here.
        if (rawData.isEmpty()) {
            viewState.setGapVisibility(true);
            // Runs after the gap is made visible, so overriding this only changes what the gap
            // shows.
            onDataEmpty();
        } else {
            viewState.setGapVisibility(false);
        }
    }

    public void onLoadMoreComplete( List<Model> loadedData) {
        getViewState().onLoadMoreRawData(loadedData);
    }

    public void onDataEmpty() {
        // Default gap text. Subclasses override onDataEmpty to show other text or to do something
        // else.
        getViewState().setGapText(R.string.no_data);
    }

    public void setRefreshing(boolean enable) {
        getViewState().setRefreshing(enable);
    }

    /**
     * Click hooks do nothing by default, so subclasses choose whether to react.
     */
    public void onItemClick(BaseItem item, int position) {}

    public void onItemLongClick(BaseItem item, int position) {}
}
