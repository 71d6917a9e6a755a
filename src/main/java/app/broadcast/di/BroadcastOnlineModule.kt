/*
 * Provides the online-broadcast screen's objects. provideBroadcastOnlineInteractor assembles
 * BroadcastOnlineInteractorImpl from shared services plus interactors and state drawn from the
 * BrileTix, comment field, comments list and video player components, and binds it as
 * OnlineActions. provideBroadcastOnlinePresenter then consumes that OnlineActions together with
 * the broadcast id. The remaining methods forward presenters already owned by the comment field,
 * comments list, fire button and video player components.
 */
package app.broadcast.di

import android.content.SharedPreferences

import app.broadcast.online.OnlineActions
import app.broadcast.screen.ScreenInteractor
import app.broadcast.di2.BroadcastComponent as BrileTixComponent
import app.comments.di.CommentsListComponent
import app.commentfield.CommentFieldComponent
import app.data.remote.comment.VideoApi
import app.emoji.EmojiRepository
import app.feature.share.ActService
import app.feed.view.FeedStateContract
import app.firebutton.di.PresenterProvider
import app.gear.integration.GearIntegration
import app.prefs.FirePreferences
import app.session.PageSource
import app.session.SessionManager
import app.video.contract.VideoLayerSource
import app.video.di.VideoComponent
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineInteractorImpl
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter
import dagger.Provides
import to.fire.mobile.sdk.commentfield.CommentFieldPresenter
import to.fire.mobile.sdk.commentslist.CommentsComponentPresenter
import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonPresenter
import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter

class BroadcastOnlineModule {

    @Provides
    fun provideBroadcastOnlineInteractor(
        broadcastId: Int,
        router: ru.terrakok.cicerone.Router,
        labelService: ActService,
        userManager: SessionManager,
        emojiRepository: EmojiRepository,
        actService: VideoApi,
        sharedPreferences: SharedPreferences,
        broadcastScreenInteractor: ScreenInteractor,
        videoDataService: VideoLayerSource,
        brileTixComponent: BrileTixComponent,
        videoPlayerComponent: VideoComponent,
        commentFieldComponent: CommentFieldComponent,
        commentsListComponent: CommentsListComponent
    ): OnlineActions {
        // Arguments are positional: the VideoApi is passed before the ActService label service,
        // the reverse of the parameter list, and the comments list contributes its state rather
        // than an interactor. SharedPreferences is wrapped in a new FirePreferences on every call.
        return BroadcastOnlineInteractorImpl(
            broadcastId,
            router,
            actService,
            labelService,
            FirePreferences(sharedPreferences),
            userManager, emojiRepository, broadcastScreenInteractor, brileTixComponent.getInteractor(),
            videoDataService,
            commentFieldComponent.interactor,
            commentsListComponent.getState(),
            videoPlayerComponent.getInteractor()
        )
    }

    /**
     * Receives the OnlineActions built above; interactor and presenter both take the broadcast id
     * from the graph's Int binding, so they see the same value.
     */
    @Provides
    fun provideBroadcastOnlinePresenter(
        broadcastId: Int,
        actInteractor: OnlineActions,
        router: ru.terrakok.cicerone.Router,
        tizenIntegrationInteractor: GearIntegration,
        emojiService: PageSource,
        userManager: SessionManager,
        fireSpeechService: FeedStateContract
    ): BroadcastOnlinePresenter {
        return BroadcastOnlinePresenter(
            broadcastId,
            actInteractor,
            router,
            tizenIntegrationInteractor, emojiService, userManager,
            fireSpeechService
        )
    }

    @Provides
    fun provideCommentFieldPresenter(commentFieldComponent: CommentFieldComponent): CommentFieldPresenter {
        return commentFieldComponent.presenter
    }

    @Provides
    fun provideCommentsPresenter(commentsListComponent: CommentsListComponent): CommentsComponentPresenter {
        return commentsListComponent.presenter
    }

    /**
     * Online screens use the fire button component's fullscreen presenter, whereas the live module
     * takes its component presenter.
     */
    @Provides
    fun provideFullscreenFireButtonPresenter(fireButtonComponent: PresenterProvider): FullscreenFireButtonPresenter {
        return fireButtonComponent.getFullscreenPresenter()
    }

    /**
     * The video component also supplies the interactor passed into the online interactor.
     */
    @Provides
    fun provideVideoPresenter(videoPlayerComponent: VideoComponent): VideoComponentPresenter {
        return videoPlayerComponent.getPresenter()
    }
}
