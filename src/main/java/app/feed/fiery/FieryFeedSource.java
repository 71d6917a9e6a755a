/*
 * Supplies feed pages for the fiery tab. isTabActive is true only for a tab whose mode is COMMON
 * and whose section is FIERY, and fetchPage passes the page number unchanged to the API's
 * observeLikes call.
 */
package app.feed.fiery;

import biz.i20.fire_android.feature.main.Mode;
import biz.i20.fire_android.feature.main.Section;

import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.BaseMainScreenViewModel;
import app.feature.feed.mvp.MainScreenTab;
import app.model.response.FeedResponse;

import io.reactivex.Observable;

/**
 * {@link app.feed.fiery.FieryFeedPresenter} model.
 */
public class FieryFeedSource extends BaseMainScreenViewModel {

    public FieryFeedSource(VideoApi api) {
        super(api);
    }

    @Override
    public boolean isTabActive(MainScreenTab tab) {
        return tab.getMode() == Mode.COMMON && tab.getSection() == Section.FIERY;
    }

    @Override
    public Observable<FeedResponse> fetchPage(int page) {
        return getApi().observeLikes(page);
    }
}
