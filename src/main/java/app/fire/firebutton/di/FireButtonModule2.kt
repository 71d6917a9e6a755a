/*
 * Supplies Dagger with the presenters and interactors of the fire-button and voting screens, and
 * each provider builds its result from the parameters Dagger resolves. The comment-field and
 * component presenters are fetched from outer objects, and everything else is constructed here.
 * FeedService leads to an ActInfoProvider that the heart-rate, fire-button and control interactors
 * take, and VotesInteractor feeds the screen presenter, voice voting and the vote dialog. No
 * method is scoped, so Dagger calls a provider anew for every request and these objects are not
 * shared between their consumers.
 */
package app.fire.firebutton.di

import android.content.Context
import app.animation.Clock
import app.commentfield.CommentFieldComponent
import app.data.remote.comment.FeedService
import app.feature.share.ActService
import app.feature.vote.di.VoiceVotingInteractor
import app.feature.vote.di.VotesDataSource
import app.firebutton.di.PresenterProvider
import app.firebutton.model.ActInfoProvider
import app.firebutton.model.FireButtonPresenter2
import app.firebutton.model.FireButtonPresenterImpl
import app.firebutton.model.KeyboardCallbacks
import app.gear.integration.GearIntegration
import app.session.PageSource
import biz.i20.fire_android.base.core.service.speech.SpeechService
import biz.i20.fire_android.feature.firebutton.FireButtonScreenPresenter
import biz.i20.fire_android.feature.firebutton.button.FireButtonPresenter
import biz.i20.fire_android.feature.firebutton.button.model.CurrentBroadcastProviderImpl
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractorImpl
import biz.i20.fire_android.feature.firebutton.button.model.HeartRateInteractorImpl
import biz.i20.fire_android.feature.firebutton.model.VoiceVotingInteractorImpl
import biz.i20.fire_android.feature.firebutton.model.VotesInteractor
import biz.i20.fire_android.feature.firebutton.model.VotesInteractorImpl
import biz.i20.fire_android.feature.firebutton.vote.VoteDialogPresenter
import biz.i20.fire_android.feature.heartrating.HeartRateDataSource
import dagger.Module
import dagger.Provides
import ru.terrakok.cicerone.Router
import to.fire.mobile.sdk.commentfield.CommentFieldPresenter
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentPresenter

@Module
class FireButtonModule2 {

    @Provides
    fun provideCommentFieldPresenter(
            commentFieldComponent: CommentFieldComponent
    ): CommentFieldPresenter {
        // Reuses the presenter that the outer CommentFieldComponent holds instead of creating one.
        return commentFieldComponent.presenter
    }

    @Provides
    fun provideFireButtonComponentPresenter(
            fireButtonComponent: PresenterProvider
    ): FireButtonComponentPresenter {
        // Delegates to the given PresenterProvider instead of constructing a presenter.
        return fireButtonComponent.getComponentPresenter()
    }

    @Provides
    fun provideCurrentBroadcastProvider(
            broadcastService: FeedService
    ): ActInfoProvider {
        // The FeedService-backed provider built here becomes the ActInfoProvider argument of the
        // three interactors below.
        return CurrentBroadcastProviderImpl(broadcastService)
    }

    @Provides
    fun provideHeartRateDataSource(
            tizenIntegrationInteractor: GearIntegration
    ): HeartRateDataSource {
        return HeartRateDataSource(tizenIntegrationInteractor)
    }

    @Provides
    fun provideHeartRateInteractor(
            labelService: ActService,
            timeProvider: Clock,
            currentBroadcastProvider: ActInfoProvider,
            heartRateDataSource: HeartRateDataSource
    ): KeyboardCallbacks {
        // The constructor order differs from this method's parameters: the data source goes third
        // and the broadcast provider fourth. The result is exposed only as KeyboardCallbacks.
        return HeartRateInteractorImpl(labelService,
                timeProvider, heartRateDataSource, currentBroadcastProvider)
    }

    @Provides
    fun provideFireButtonInteractor(
            timeProvider: Clock,
            emojiService: PageSource,
            currentBroadcastProvider: ActInfoProvider
    ): FireButtonInteractor {
        // Takes the same three inputs as the control implementation below, yet it is a separate
        // object.
        return FireButtonInteractorImpl(timeProvider, emojiService, currentBroadcastProvider)
    }

    @Provides
    fun provideControlInteractorImpl(
            timeProvider: Clock,
            emojiService: PageSource,
            currentBroadcastProvider: ActInfoProvider
    ): FireButtonPresenterImpl {
        // Provided under its concrete type so that provideControlInteractor can depend on it.
        return FireButtonPresenterImpl(timeProvider, emojiService, currentBroadcastProvider)
    }

    @Provides
    fun provideControlInteractor(controlInteractor: FireButtonPresenterImpl): FireButtonPresenter2 {
        // Exposes that implementation as FireButtonPresenter2, and because nothing is scoped each
        // request gets a fresh FireButtonPresenterImpl.
        return controlInteractor
    }

    @Provides
    fun provideFireButtonPresenter(
            interactor: FireButtonInteractor,
            heartRateInteractor: KeyboardCallbacks,
            controlInteractor: FireButtonPresenter2
    ): FireButtonPresenter {
        // Joins the fire-button interactor, the heart-rate KeyboardCallbacks and the control
        // FireButtonPresenter2 into one presenter.
        return FireButtonPresenter(interactor, heartRateInteractor, controlInteractor)
    }

    @Provides
    fun provideFireButtonScreenPresenter(
            router: Router,
            voteInteractor: VotesInteractor,
            tizenIntegrationInteractor: GearIntegration
    ): FireButtonScreenPresenter {
        return FireButtonScreenPresenter(router, voteInteractor, tizenIntegrationInteractor)
    }

    @Provides
    fun provideVoiceVotingInteractor(
        votesInteractor: VotesInteractor,
        speechService: SpeechService,
        context: Context
    ): VoiceVotingInteractor {
        // Wraps a VotesInteractor together with the speech service, and VoteDialogPresenter below
        // consumes the result.
        return VoiceVotingInteractorImpl(votesInteractor, speechService, context)
    }

    @Provides
    fun provideVoteDialogPresenter(
            voteInteractor: VotesInteractor,
            voiceVotingInteractor: VoiceVotingInteractor,
            tizenInteractor: GearIntegration
    ): VoteDialogPresenter {
        // The plain and the voice-voting interactor are resolved separately, so each holds its own
        // VotesInteractor instance.
        return VoteDialogPresenter(voteInteractor, voiceVotingInteractor, tizenInteractor)
    }

    @Provides
    fun provideVotesInteractor(
            broadcastService: FeedService,
            fingerprint: String,
            context: Context,
            votesDataSource: VotesDataSource
    ): VotesInteractor {
        // fingerprint is requested as an unqualified String, so it resolves to the graph's single
        // String binding.
        return VotesInteractorImpl(broadcastService, fingerprint, context, votesDataSource)
    }
}
