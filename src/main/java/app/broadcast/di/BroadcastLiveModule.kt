/*
 * Supplies the bindings for the live-broadcast screen. Small providers build the fire-button
 * interactor, the comments keyboard interactor and the control presenter from shared services.
 * provideBroadcastLiveInteractor combines these with pieces pulled out of the comment-field,
 * fire-button and BrileTix components, and provideBroadcastLivePresenter wraps that interactor
 * together with the broadcast id. The comment field and fire button presenters are not built here
 * but handed through from the components that own them.
 */
package app.broadcast.di

import app.animation.Clock
import app.broadcast.actions.ToggleActions
import app.broadcast.screen.ScreenInteractor
import app.broadcast.status.BroadcastStatusActions
import app.broadcast.di2.BroadcastComponent as BrileTixComponent
import app.commentfield.CommentFieldComponent
import app.emoji.EmojiRepository
import app.feature.share.ActService
import app.firebutton.di.PresenterProvider
import app.firebutton.model.ActInfoProvider
import app.firebutton.model.FireButtonPresenter2
import app.firebutton.model.FireButtonPresenterImpl
import app.firebutton.model.KeyboardEvents
import app.gear.integration.GearIntegration
import app.session.PageSource
import app.session.SessionManager
import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveInteractorImpl
import biz.i20.fire_android.feature.broadcast.live.BroadcastLivePresenter
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractorImpl
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractorImpl
import dagger.Module
import dagger.Provides
import to.fire.mobile.sdk.commentfield.CommentFieldPresenter
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentPresenter

@Module
class BroadcastLiveModule {

    /**
     * Bound to ToggleActions, so any request for ToggleActions, including
     * provideBroadcastLivePresenter, receives this BroadcastLiveInteractorImpl.
     */
    @Provides
    fun provideBroadcastLiveInteractor(
        router: ru.terrakok.cicerone.Router,
        userManager: SessionManager,
        broadcastStatusProvider: BroadcastStatusActions,
        emojiRepository: EmojiRepository,
        broadcastScreenInteractor: ScreenInteractor,
        controlInteractor: FireButtonPresenter2,
        fireButtonCommentsInteractor: KeyboardEvents,
        fireButtonComponent: PresenterProvider,
        brileTixComponent: BrileTixComponent,
        commentFieldComponent: CommentFieldComponent
    ): ToggleActions {
        // The call is positional: the BrileTix interactor and the comment field interactor are
        // slotted between the screen interactor and the control interactor, and the fire button's
        // emoji presenter goes last, so reordering parameters here silently changes what the
        // constructor receives.
        return BroadcastLiveInteractorImpl(
            router,
            userManager,
            broadcastStatusProvider, emojiRepository, broadcastScreenInteractor,
            brileTixComponent.getInteractor(),
            commentFieldComponent.interactor,
            controlInteractor, fireButtonCommentsInteractor,
            fireButtonComponent.getEmojiPresenter()
        )
    }

    /**
     * The broadcastId parameter is resolved by its Int type; the live component's builder accepts
     * an Int through setBroadcastId.
     */
    @Provides
    fun provideBroadcastLivePresenter(
        broadcastId: Int,
        router: ru.terrakok.cicerone.Router,
        buttonInteractor: FireButtonInteractor,
        commentsInteractor: KeyboardEvents,
        interactor: ToggleActions,
        controlInteractor: FireButtonPresenter2,
        tizenIntegrationInteractor: GearIntegration
    ): BroadcastLivePresenter {
        return BroadcastLivePresenter(
            broadcastId,
            router,
            buttonInteractor, commentsInteractor,
            interactor,
            controlInteractor,
            tizenIntegrationInteractor
        )
    }

    /**
     * Returns the presenter exposed by the comment field component rather than constructing one
     * here.
     */
    @Provides
    fun provideCommentFieldPresenter(commentFieldComponent: CommentFieldComponent): CommentFieldPresenter {
        return commentFieldComponent.presenter
    }

    /**
     * FireButtonPresenterImpl wraps the FireButtonInteractor from provideFireButtonInteractor;
     * with no scope annotation Dagger runs this for each request, so the live interactor and the
     * live presenter each receive their own instance.
     */
    @Provides
    fun provideFireButtonControlInteractor(buttonInteractor: FireButtonInteractor): FireButtonPresenter2 {
        return FireButtonPresenterImpl(buttonInteractor)
    }

    /**
     * KeyboardEvents is fulfilled by FireButtonCommentsInteractorImpl, built from the label
     * service, the clock and the current-broadcast provider.
     */
    @Provides
    fun provideFireButtonCommentsInteractor(
        labelService: ActService,
        timeProvider: Clock,
        currentBroadcastProvider: ActInfoProvider
    ): KeyboardEvents {
        return FireButtonCommentsInteractorImpl(labelService, timeProvider, currentBroadcastProvider)
    }

    /**
     * Forwards the fire button component's own component presenter, the same pass-through pattern
     * as the comment field.
     */
    @Provides
    fun provideFireButtonPresenter(fireButtonComponent: PresenterProvider): FireButtonComponentPresenter {
        return fireButtonComponent.getComponentPresenter()
    }

    /**
     * This interactor feeds both the control presenter and the live presenter.
     */
    @Provides
    fun provideFireButtonInteractor(
        timeProvider: Clock,
        emojiService: PageSource,
        currentBroadcastProvider: ActInfoProvider
    ): FireButtonInteractor {
        return FireButtonInteractorImpl(timeProvider, emojiService, currentBroadcastProvider)
    }
}
