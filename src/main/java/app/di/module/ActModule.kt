package app.di.module

import app.data.remote.comment.VideoApi
import app.feature.feed.mvp.MainScreenViewModel
import app.feed.list2.PlaylistByNamePresenter
import app.feed.list2.PlaylistTracksDataSource
import app.fires.playlist.PlaylistNameRoute
import dagger.Module
import dagger.Provides
import ru.terrakok.cicerone.Router

@Module
class ActModule(private val playlistMachineName: String) {

    /**
     * Builds the data source for this playlist from VideoApi and the stored name, and hands it out
     * under the MainScreenViewModel type.
     */
    @Provides
    fun createInteractor(actService: VideoApi): MainScreenViewModel {
        return PlaylistTracksDataSource(actService, playlistMachineName)
    }

    @Provides
    fun createViewModel(interactor: MainScreenViewModel): PlaylistByNamePresenter {
        return PlaylistByNamePresenter(interactor)
    }

    @Provides
    fun createRouterPresenter(router: Router): PlaylistNameRoute {
        // The route gets the same playlist name as the data source, so both refer to one playlist.
        return PlaylistNameRoute(playlistMachineName, router)
    }
}
