/*
 * Feed presenter for My Fires. After the base no-data handling runs, it also shows the section's
 * purpose text through the view state.
 */
package app.fires.myfires;

import app.feature.feed.mvp.FeedPresenter;
import app.feature.feed.mvp.MainScreenViewModel;

import to.fire.mobile.R;

public class MyFiresSection extends FeedPresenter<MyFiresView> {
    public MyFiresSection(MainScreenViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public void showNoData() {
        super.showNoData();
        getViewState().showMessageRes(R.string.my_fires_section_purpose);
    }
}
