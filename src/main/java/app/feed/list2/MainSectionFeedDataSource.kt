package app.feed.list2

import app.data.remote.comment.VideoApi
import app.feature.feed.mvp.BaseMainScreenViewModel
import app.feature.feed.mvp.MainScreenTab
import app.feature.main.MainScreenView
import app.model.response.FeedResponse
import biz.i20.fire_android.feature.main.Mode
import biz.i20.fire_android.feature.main.Section
import biz.i20.fire_android.network.response.FeedItem
import io.reactivex.Observable
import javax.inject.Inject

/**
 * sectionId picks which media page is fetched. The tab check ignores it, so every instance reports
 * active on the main tab.
 */
class MainSectionFeedDataSource @Inject constructor(
    actService: VideoApi,
    mainScreenInteractor: MainScreenView,
    val sectionId: Int
) : BaseMainScreenViewModel(actService) {

    override fun isTabActive(tab: MainScreenTab) =
            tab.mode == Mode.COMMON && tab.section == Section.MAIN

    // Converts the media page into feed items
    override fun fetchPage(offset: Int): Observable<FeedResponse> = actService.fetchMediaPage(sectionId, offset)
            .map { page ->
                FeedResponse(
                    page.count,
                    page.data.map { FeedItem().apply {
                        itemType = it.entityType
                        // actInfo stays null when an item has no meta, so code reading the feed
                        // must allow for a missing entity.
                        actInfo = it.meta?.actInfo
                    }}.toList()
                )
            }.toObservable()

}
