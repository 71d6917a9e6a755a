/*
 * Wires the act screen's Dagger bindings. It builds ActInteractorImpl from services, stored
 * preferences and the interactors of sibling components, and it exposes presenters obtained from
 * those components. None of the provider methods carries a scope, so Dagger runs each one on every
 * request. As a result, two injection points asking for ActInteractor each get a separate
 * ActInteractorImpl.
 */
package app.act.di

import android.content.SharedPreferences
import to.fire.mobile.sdk.base.RxTrackable2
import app.act.ActInteractor
import app.act.ActRoutingPresenter
import app.emoji.EmojiRepository
import app.fire.FireEventSource
import app.comment.audio.AudioCommentStore
import app.comments.di.CommentsListComponent
import app.commentfield.CommentFieldComponent
import app.data.remote.comment.CommentService
import app.data.remote.comment.ItemApi
import app.data.remote.comment.VideoApi
import app.feature.share.ActService
import app.feed.view.FeedStateContract
import app.firebutton.di.PresenterProvider
import app.syrolia.di.SyroliaComponent
import app.prefs.FirePreferences
import app.session.SessionManager
import app.video.contract.VideoLayerSource
import app.video.di.VideoComponent
import app.animation.Clock
import biz.i20.fire_android.base.core.service.LabelsDelegateImpl
import biz.i20.fire_android.feature.actscreen.ActInteractorImpl
import dagger.Module
import dagger.Provides
import ru.terrakok.cicerone.Router
import to.fire.mobile.sdk.base.RxTrackableDelegate
import to.fire.mobile.sdk.commentfield.CommentFieldPresenter
import to.fire.mobile.sdk.commentslist.CommentsComponentPresenter
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentPresenter
import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonPresenter
import to.fire.mobile.sdk.syrolia.SyroliaComponentPresenter
import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter

@Module
class ActModule {

    /**
     * Parameters resolve by type, not by name, so each argument receives whatever the graph binds
     * for its declared type.
     */
    @Provides
    fun provideActInteractor(
        actId: Int,
        router: Router,
        syroliaService: ItemApi,
        actService: VideoApi,
        labelService: ActService,
        sharedPreferences: SharedPreferences,
        userManager: SessionManager,
        emojiRepository: EmojiRepository,
        labelsDelegate: CommentService,
        videoDataService: VideoLayerSource,
        fireSpeechService: FeedStateContract,
        audioCommentService: AudioCommentStore,
        commentFieldComponent: CommentFieldComponent,
        videoPlayerComponent: VideoComponent,
        syroliaComponent: SyroliaComponent,
        commentsListComponent: CommentsListComponent,
        fireButtonComponent: PresenterProvider,
        fireSource: FireEventSource
    ): ActInteractor {

        // Wraps the raw SharedPreferences here, so the interactor only sees FirePreferences.
        val firePreferences = FirePreferences(sharedPreferences)
        // Arguments are positional. Each sibling component supplies a part of itself (its
        // interactor, its state or its emoji presenter), not the component. Reordering or swapping
        // these calls changes what the implementation receives.
        return ActInteractorImpl(
            actId,
            router,
            syroliaService,
            actService,
            labelService,
            firePreferences,
            userManager,
            emojiRepository,
            labelsDelegate,
            commentFieldComponent.interactor,
            videoPlayerComponent.getInteractor(),
            syroliaComponent.getInteractor(),
            commentsListComponent.getState(),
            fireButtonComponent.getEmojiPresenter(),
            videoDataService,
            fireSpeechService,
            audioCommentService,
            fireSource
        )
    }

    /**
     * Each request builds a new routing presenter with the interactor resolved from this module.
     */
    @Provides
    fun provideRoutingPresenter(router: Router, interactor: ActInteractor): ActRoutingPresenter {
        return ActRoutingPresenter(router, interactor)
    }

    @Provides
    fun provideCommentField(commentFieldComponent: CommentFieldComponent): CommentFieldPresenter {
        return commentFieldComponent.presenter
    }

    @Provides
    fun provideCommentsComponent(commentsListComponent: CommentsListComponent): CommentsComponentPresenter {
        return commentsListComponent.presenter
    }

    /**
     * ActComponent does not expose this presenter type, so it can only be reached as a dependency
     * of other bindings.
     */
    @Provides
    fun provideFireButtonPresenter(fireButtonComponent: PresenterProvider): FireButtonComponentPresenter {
        return fireButtonComponent.getComponentPresenter()
    }

    @Provides
    fun provideSyroliaPresenter(syroliaComponent: SyroliaComponent): SyroliaComponentPresenter {
        return syroliaComponent.getPresenter()
    }

    @Provides
    fun provideFullscreenFireButton(fireButtonComponent: PresenterProvider): FullscreenFireButtonPresenter {
        return fireButtonComponent.getFullscreenPresenter()
    }

    /**
     * labelId is an unqualified Int, so in ActComponent's graph Dagger fills it with the act id
     * bound by the builder. The resulting CommentService goes to provideActInteractor as
     * labelsDelegate.
     */
    @Provides
    fun provideLabelsDelegate(labelId: Int, labelService: ActService, timeProvider: Clock, trackable: RxTrackable2): CommentService {
        return LabelsDelegateImpl(labelId, labelService, timeProvider, trackable)
    }

    /**
     * Returns a fresh RxTrackableDelegate per request, so each LabelsDelegateImpl gets its own
     * tracker.
     */
    @Provides
    fun provideTrackable(): RxTrackable2 {
        return RxTrackableDelegate()
    }

    @Provides
    fun provideVideoPresenter(videoPlayerComponent: VideoComponent): VideoComponentPresenter {
        return videoPlayerComponent.getPresenter()
    }
}
