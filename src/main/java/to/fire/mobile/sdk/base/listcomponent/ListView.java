/*
 * Moxy view contract for list screens. It takes the full data, appended pages, the refresh state
 * and an empty-state gap with its text, plus item click callbacks.
 */
package to.fire.mobile.sdk.base.listcomponent;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

/**
 * With AddToEndSingleStrategy, the view state keeps only the latest call of each command and
 * replays it when a view attaches.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ListView<Model> extends MvpView {

    void setGapVisibility(boolean isVisible);

    /**
     * Takes a string resource id, such as R.string.no_data from ListPresenter.
     */
    void setGapText(int resIdRedId);

    /**
     * Adds a loaded page to the list, unlike setRawData, which replaces the data.
     */
    void onLoadMoreRawData(List<Model> rawData);

    void setRawData(List<Model> rawData);

    void setRefreshing(boolean enable);

    void onItemClick(BaseItem item, int position);

    void onItemLongClick(BaseItem item, int position);
}
