/*
 * Produces a VoiceVotingInteractor by combining a VotesInteractor, a SpeechService and an Android
 * Context through FireButtonModule2.provideVoiceVotingInteractor. The VotesInteractor input is the
 * type VotesInteractorFactory builds. The output is one of the inputs of
 * VoteDialogPresenterFactory.provideVoteDialogPresenter. get and provideInstance both route into
 * provideSpeechVoteHandler, the only place where the module result is null-checked.
 */
package app.fire.firebutton.di;

import android.content.Context;
import app.feature.vote.di.VoiceVotingInteractor;
import biz.i20.fire_android.base.core.service.speech.SpeechService;
import biz.i20.fire_android.feature.firebutton.model.VotesInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SpeechVoteHandlerFactory implements Factory<VoiceVotingInteractor> {
  public final FireButtonModule2 module;

  public final Provider<VotesInteractor> interactorProvider;

  public final Provider<SpeechService> speechServiceProvider;

  /**
   * Supplies the Android Context handed to the module as its third argument.
   */
  public final Provider<Context> contextProvider;

  public SpeechVoteHandlerFactory(FireButtonModule2 module,
      Provider<VotesInteractor> interactorProvider, Provider<SpeechService> speechServiceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.speechServiceProvider = speechServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VoiceVotingInteractor get() {
    // Fetch order follows argument order: VotesInteractor, SpeechService, then Context. If any
    // provider throws, the module is not called.
    return provideSpeechVoteHandler(module, interactorProvider.get(), speechServiceProvider.get(), contextProvider.get());
  }

  public static SpeechVoteHandlerFactory create(FireButtonModule2 module,
      Provider<VotesInteractor> interactorProvider, Provider<SpeechService> speechServiceProvider,
      Provider<Context> contextProvider) {
    return new SpeechVoteHandlerFactory(module, interactorProvider, speechServiceProvider, contextProvider);
  }

  public static VoiceVotingInteractor provideInstance(FireButtonModule2 instance,
      Provider<VotesInteractor> interactorProvider, Provider<SpeechService> speechServiceProvider,
      Provider<Context> contextProvider) {
    return provideSpeechVoteHandler(instance, interactorProvider.get(), speechServiceProvider.get(), contextProvider.get());
  }

  /**
   * Callable directly with resolved values; the three parameters pass through to the module
   * unchanged.
   */
  public static VoiceVotingInteractor provideSpeechVoteHandler(FireButtonModule2 instance,
      VotesInteractor interactor, SpeechService speechService, Context context) {
    return Preconditions.checkNotNull(instance.provideVoiceVotingInteractor(interactor, speechService, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
