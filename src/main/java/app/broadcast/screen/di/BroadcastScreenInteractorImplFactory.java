/*
 * Dagger factory that builds a BroadcastScreenInteractorImpl through
 * ScreenModule.provideInteractor from a FeedService, a Router, an ItemApi and a CommentService.
 * The constructor or create stores the four providers. Each get resolves all four through provide
 * and passes the results to provideChecked, which rejects a null result.
 */
package app.broadcast.screen.di;

import app.data.remote.comment.CommentService;
import app.data.remote.comment.FeedService;
import app.data.remote.comment.ItemApi;

import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Router;

public final class BroadcastScreenInteractorImplFactory implements Factory<BroadcastScreenInteractorImpl> {
  public final ScreenModule module;

  /**
   * Supplies the FeedService passed as provideInteractor's first argument.
   */
  public final javax.inject.Provider<FeedService> repositoryProvider;

  /**
   * Supplies the Router passed as provideInteractor's second argument.
   */
  public final javax.inject.Provider<Router> apiServiceProvider;

  /**
   * Supplies the ItemApi passed as provideInteractor's third argument.
   */
  public final javax.inject.Provider<ItemApi> storageProvider;

  /**
   * Supplies the CommentService passed as provideInteractor's fourth argument.
   */
  public final javax.inject.Provider<CommentService> useCaseProvider;

  public BroadcastScreenInteractorImplFactory(ScreenModule module,
      javax.inject.Provider<FeedService> repositoryProvider,
      javax.inject.Provider<Router> apiServiceProvider, javax.inject.Provider<ItemApi> storageProvider,
      javax.inject.Provider<CommentService> useCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BroadcastScreenInteractorImpl get() {
    return provide(module, repositoryProvider, apiServiceProvider, storageProvider, useCaseProvider);
  }

  public static BroadcastScreenInteractorImplFactory create(ScreenModule module,
      javax.inject.Provider<FeedService> repositoryProvider,
      javax.inject.Provider<Router> apiServiceProvider,
      javax.inject.Provider<ItemApi> storageProvider, javax.inject.Provider<CommentService> useCaseProvider) {
    return new BroadcastScreenInteractorImplFactory(module, repositoryProvider, apiServiceProvider, storageProvider, useCaseProvider);
  }

  public static BroadcastScreenInteractorImpl provide(ScreenModule instance,
      javax.inject.Provider<FeedService> repositoryProvider,
      javax.inject.Provider<Router> apiServiceProvider,
      javax.inject.Provider<ItemApi> storageProvider, javax.inject.Provider<CommentService> useCaseProvider) {
    // Each provider's get is called once per call, left to right. If any provider throws, the
    // module is never reached.
    return provideChecked(instance, repositoryProvider.get(), apiServiceProvider.get(), storageProvider.get(), useCaseProvider.get());
  }

  public static BroadcastScreenInteractorImpl provideChecked(ScreenModule instance,
      FeedService repository, Router apiService, ItemApi storage,
      CommentService useCase) {
    // If provideInteractor returns null, this throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideInteractor(repository, apiService, storage, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
