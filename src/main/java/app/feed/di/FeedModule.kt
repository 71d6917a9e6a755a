/*
 * Builds the feed objects for one section, with sectionId shared by all of them. createInteractor
 * wraps the video API and the main screen in a MainSectionFeedDataSource. Its result is the input
 * to createViewModel, which wraps it in a PlaylistByIdPresenter. createRouter ties the same
 * section to the Cicerone router.
 */
package app.feed.di

import app.data.remote.comment.VideoApi
import app.feature.feed.mvp.MainScreenViewModel
import app.feature.main.MainScreenView
import app.feed.list2.MainSectionFeedDataSource
import app.feed.list2.PlaylistByIdPresenter
import app.fires.playlist.PlaylistIdRoute
import ru.terrakok.cicerone.Router

class FeedModule(
    private val sectionId: Int
) {

    fun createInteractor(actService: VideoApi,
        mainScreenInteractor: MainScreenView): MainScreenViewModel {
        return MainSectionFeedDataSource(actService, mainScreenInteractor, sectionId)
    }

    fun createViewModel(interactor: MainScreenViewModel): PlaylistByIdPresenter {
        return PlaylistByIdPresenter(interactor)
    }

    fun createRouter(router: Router): PlaylistIdRoute {
        return PlaylistIdRoute(sectionId, router)
    }
}
