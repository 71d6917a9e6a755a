/*
 * View model for the finished broadcasts tab. It claims one tab in BroadcastImporter's lookup and
 * pages its feed from fetchEpisode.
 */
package app.feed.list

import app.data.remote.comment.VideoApi
import app.feature.feed.mvp.BaseMainScreenViewModel
import app.feature.feed.mvp.MainScreenTab
import app.model.response.FeedResponse
import biz.i20.fire_android.feature.main.Mode
import biz.i20.fire_android.feature.main.Section
import io.reactivex.Observable

class FinishedBroadcastsInteractor(actService: VideoApi) : BaseMainScreenViewModel(actService) {

    /**
     * Matches only mode COMMON with section FINISHED_BROADCASTS; for any other pair,
     * BroadcastImporter moves on to the next view model.
     */
    override fun isTabActive(tab: MainScreenTab): Boolean {
        return tab.mode == Mode.COMMON && tab.section == Section.FINISHED_BROADCASTS
    }

    /**
     * Finished broadcasts are paged by offset; toObservable() turns the call into an Observable stream.
     */
    override fun fetchPage(offset: Int): Observable<FeedResponse> =
        actService.fetchEpisode(offset).toObservable()
}
