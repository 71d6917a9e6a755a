/*
 * Provides the My Fires feed. isTabActive is true only when the tab's mode is MY and its section
 * is MY_FIRES. fetchPage passes lastId straight to the API's observeViews and returns that
 * Observable of FeedResponse unchanged.
 */
package app.fires.myfires;

import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.BaseMainScreenViewModel;
import app.feature.feed.mvp.MainScreenTab;
import app.model.response.FeedResponse;

import biz.i20.fire_android.feature.main.Mode;
import biz.i20.fire_android.feature.main.Section;

import io.reactivex.Observable;

public class MyFiresDataSource extends BaseMainScreenViewModel {
    public MyFiresDataSource(VideoApi api) {
        super(api);
    }

    @Override
    public boolean isTabActive(MainScreenTab tab) {
        return tab.getMode() == Mode.MY &&
                tab.getSection() == Section.MY_FIRES;
    }

    @Override
    public Observable<FeedResponse> fetchPage(int lastId) {
        return getApi().observeViews(lastId);
    }
}
