/*
 * Feed presenter for history views; its showNoData sends the history_section_purpose string
 * resource through the view state.
 */
package app.history;

import app.feature.feed.mvp.FeedPresenter;
import app.feature.feed.mvp.MainScreenViewModel;

import to.fire.mobile.R;

public class HistoryPresenter extends FeedPresenter<HistoryView> {

    public HistoryPresenter(MainScreenViewModel mainScreenViewModel) {
        super(mainScreenViewModel);
    }

    @Override
    public void showNoData() {
        getViewState().showMessageRes(R.string.history_section_purpose);
    }
}
