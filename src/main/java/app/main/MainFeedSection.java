/*
 * Feed source for the tab with mode COMMON and section MAIN; it loads each page through the
 * VideoApi held by the base class.
 */
package app.main;

import biz.i20.fire_android.feature.main.Mode;
import biz.i20.fire_android.feature.main.Section;

import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.BaseMainScreenViewModel;
import app.feature.feed.mvp.MainScreenTab;

import io.reactivex.Observable;

import app.model.response.FeedResponse;

public class MainFeedSection extends BaseMainScreenViewModel {

    public MainFeedSection(VideoApi videoApi) {
        super(videoApi);
    }

    @Override
    public boolean isTabActive(MainScreenTab tab) {
        // Both the mode and the section must match, so COMMON with any other section is rejected.
        return tab.getMode() == Mode.COMMON && tab.getSection() == Section.MAIN;
    }

    @Override
    public Observable<FeedResponse> fetchPage(int page) {
        return getApi().observeEpisodesOf(page);
    }
}
