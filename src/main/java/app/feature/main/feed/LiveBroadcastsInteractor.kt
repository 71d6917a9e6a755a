/*
 * View model for the live broadcasts tab. It answers the tab lookups in BroadcastImporter and
 * loads feed pages from fetchCategory.
 */
package app.feature.main.feed

import app.data.remote.comment.VideoApi
import app.feature.feed.mvp.BaseMainScreenViewModel
import app.feature.feed.mvp.MainScreenTab
import app.model.response.FeedResponse
import biz.i20.fire_android.feature.main.Mode
import biz.i20.fire_android.feature.main.Section
import io.reactivex.Observable

class LiveBroadcastsInteractor(actService: VideoApi) : BaseMainScreenViewModel(actService) {

    /**
     * True only for mode COMMON with section LIVE_BROADCASTS, so findSectionInteractor picks this
     * view model for exactly that pair.
     */
    override fun isTabActive(tab: MainScreenTab): Boolean =
        tab.mode == Mode.COMMON && tab.section == Section.LIVE_BROADCASTS

    /**
     * Pages are requested by offset; toObservable() adapts the API call into an Observable stream.
     */
    override fun fetchPage(offset: Int): Observable<FeedResponse> =
        actService.fetchCategory(offset).toObservable()
}
