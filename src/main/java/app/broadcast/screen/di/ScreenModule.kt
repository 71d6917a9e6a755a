/*
 * Dagger module that supplies the broadcast screen graph for one broadcast id. The constructor
 * takes the id, the outer BroadcastComponent and the RxTrackable2, and the providers share them.
 * The presenter, status provider, labels delegate and interactor each receive broadcastId; the
 * delegate and interactor also take trackable. BroadcastScreenInteractorImpl serves as both
 * ScreenInteractor and ActInfoProvider.
 */
package app.broadcast.screen.di

import to.fire.mobile.sdk.base.RxTrackable2
import app.animation.Clock
import app.api.ApiService
import app.broadcast.di2.BroadcastComponent
import app.broadcast.screen.ScreenInteractor
import app.broadcast.status.BroadcastStatusActions
import app.data.remote.comment.CommentService
import app.data.remote.comment.FeedService
import app.data.remote.comment.ItemApi
import app.feature.share.ActService
import app.firebutton.model.ActInfoProvider
import biz.i20.fire_android.base.core.service.LabelsDelegateImpl
import biz.i20.fire_android.feature.broadcast.provider.BroadcastStatusProviderImpl
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractorImpl
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenPresenter
import dagger.Module
import dagger.Provides
import ru.terrakok.cicerone.Router
import to.fire.mobile.sdk.briletix.BrileTixPresenter

@Module
class ScreenModule(
    private val broadcastId: Int,
    private val brileTixComponent: BroadcastComponent,
    private val trackable: RxTrackable2
) {

    /**
     * Both interactor and broadcastProvider resolve through the bind methods below to
     * BroadcastScreenInteractorImpl.
     */
    @Provides
    fun providePresenter(
        router: Router,
        interactor: ScreenInteractor,
        broadcastProvider: ActInfoProvider
    ): BroadcastScreenPresenter =
        BroadcastScreenPresenter(
            broadcastId,
            router,
            interactor,
            broadcastProvider
        )

    /**
     * Not built here: this presenter is taken from the outer BroadcastComponent.
     */
    @Provides
    fun provideSwitcherPresenter(): BrileTixPresenter =
        brileTixComponent.getPresenter()

    /**
     * Polls status for this module's broadcastId through the shared ApiService.
     */
    @Provides
    fun provideStatusProvider(fireApi: ApiService): BroadcastStatusActions =
        BroadcastStatusProviderImpl(broadcastId, fireApi)

    /**
     * Provided under the CommentService type, which provideInteractor receives as labelsDelegate.
     */
    @Provides
    fun provideLabelsDelegate(
        labelService: ActService,
        timeProvider: Clock
    ): CommentService = LabelsDelegateImpl(
        broadcastId,
        labelService,
        timeProvider,
        trackable
    )

    /**
     * Settings come from brileTixComponent, so the interactor uses the outer component's settings
     * rather than its own.
     */
    @Provides
    fun provideInteractor(
        broadcastService: FeedService,
        router: Router,
        syroliaService: ItemApi,
        labelsDelegate: CommentService
    ): BroadcastScreenInteractorImpl = BroadcastScreenInteractorImpl(
        broadcastId,
        broadcastService,
        brileTixComponent.getSettings(),
        router,
        syroliaService,
        labelsDelegate,
        trackable
    )

    /**
     * These bindings are unscoped, so Dagger runs provideInteractor afresh for each injection of
     * either interface.
     */
    @Provides
    fun bindBroadcastProvider(interactor: BroadcastScreenInteractorImpl): ActInfoProvider = interactor

    @Provides
    fun bindInteractor(interactor: BroadcastScreenInteractorImpl): ScreenInteractor = interactor
}
