/*
 * Builds the VotesInteractor for Dagger from a FeedService, a String, an Android Context and a
 * VotesDataSource, passing them to FireButtonModule2.provideVotesInteractor. The same
 * VotesInteractor type feeds SpeechVoteHandlerFactory, FireButtonScreenPresenterFactory and
 * VoteDialogPresenterFactory. get and provideInstance both end in provideVotesInteractor and its
 * null check.
 */
package app.fire.firebutton.di;

import android.content.Context;
import app.data.remote.comment.FeedService;
import app.feature.vote.di.VotesDataSource;
import biz.i20.fire_android.feature.firebutton.model.VotesInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VotesInteractorFactory implements Factory<VotesInteractor> {
  public final FireButtonModule2 module;

  public final Provider<FeedService> apiProvider;

  /**
   * A bare String binding that reaches the module as the second argument and is passed through
   * without any check here.
   */
  public final Provider<String> apiKeyProvider;

  public final Provider<Context> contextProvider;

  public final Provider<VotesDataSource> voteStoreProvider;

  public VotesInteractorFactory(FireButtonModule2 module, Provider<FeedService> apiProvider,
      Provider<String> apiKeyProvider, Provider<Context> contextProvider,
      Provider<VotesDataSource> voteStoreProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.contextProvider = contextProvider;
    this.voteStoreProvider = voteStoreProvider;
  }

  @Override
  public VotesInteractor get() {
    // The four providers are queried in argument order (FeedService, String, Context,
    // VotesDataSource) before the module runs, and a throw from any of them stops creation.
    return provideVotesInteractor(module, apiProvider.get(), apiKeyProvider.get(), contextProvider.get(), voteStoreProvider.get());
  }

  public static VotesInteractorFactory create(FireButtonModule2 module,
      Provider<FeedService> apiProvider, Provider<String> apiKeyProvider,
      Provider<Context> contextProvider, Provider<VotesDataSource> voteStoreProvider) {
    return new VotesInteractorFactory(module, apiProvider, apiKeyProvider, contextProvider, voteStoreProvider);
  }

  public static VotesInteractor provideInstance(FireButtonModule2 instance,
      Provider<FeedService> apiProvider, Provider<String> apiKeyProvider,
      Provider<Context> contextProvider, Provider<VotesDataSource> voteStoreProvider) {
    return provideVotesInteractor(instance, apiProvider.get(), apiKeyProvider.get(), contextProvider.get(), voteStoreProvider.get());
  }

  /**
   * Only the returned interactor is null-checked; the inputs go to the module as given.
   */
  public static VotesInteractor provideVotesInteractor(FireButtonModule2 instance, FeedService api,
      String apiKey, Context context, VotesDataSource voteStore) {
    return Preconditions.checkNotNull(instance.provideVotesInteractor(api, apiKey, context, voteStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
