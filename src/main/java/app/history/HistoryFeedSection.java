/*
 * Feed source for the main-screen tab whose mode is MY and whose section is HISTORY; it loads
 * pages through the VideoApi held by the base class.
 */
package app.history;

import biz.i20.fire_android.feature.main.Mode;
import biz.i20.fire_android.feature.main.Section;

import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.BaseMainScreenViewModel;
import app.feature.feed.mvp.MainScreenTab;

import io.reactivex.Observable;

import app.model.response.FeedResponse;

public class HistoryFeedSection extends BaseMainScreenViewModel {

    public HistoryFeedSection(VideoApi videoApi) {
        super(videoApi);
    }

    @Override
    public boolean isTabActive(MainScreenTab tab) {
        return tab.getMode() == Mode.MY && tab.getSection() == Section.HISTORY;
    }

    @Override
    public Observable<FeedResponse> fetchPage(int page) {
        // The page number is passed to observeFollowers unchanged, with no range check here.
        return getApi().observeFollowers(page);
    }
}
