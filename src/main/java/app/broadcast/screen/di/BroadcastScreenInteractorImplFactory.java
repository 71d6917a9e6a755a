package app.broadcast.screen.di;

import app.data.remote.comment.CommentService;
import app.data.remote.comment.FeedService;
import app.data.remote.comment.ItemApi;

import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractorImpl;

import g.a.b_2;
import g.a.d_2;

import n.a.a.f_2;

/**
 * Builds the interactor implementation from four dependencies through the module.
 */
public final class BroadcastScreenInteractorImplFactory implements b_2<BroadcastScreenInteractorImpl> {
  public final ScreenModule module;

  public final i.a.a<FeedService> repositoryProvider;

  public final i.a.a<f_2> apiServiceProvider;

  public final i.a.a<ItemApi> storageProvider;

  public final i.a.a<CommentService> useCaseProvider;

  public BroadcastScreenInteractorImplFactory(ScreenModule module,
      i.a.a<FeedService> repositoryProvider,
      i.a.a<f_2> apiServiceProvider, i.a.a<ItemApi> storageProvider,
      i.a.a<CommentService> useCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BroadcastScreenInteractorImpl get() {
    // All four providers are queried each time, in constructor order.
    return provide(module, repositoryProvider, apiServiceProvider, storageProvider, useCaseProvider);
  }

  public static BroadcastScreenInteractorImplFactory create(ScreenModule module,
      i.a.a<FeedService> repositoryProvider,
      i.a.a<f_2> apiServiceProvider,
      i.a.a<ItemApi> storageProvider, i.a.a<CommentService> useCaseProvider) {
    return new BroadcastScreenInteractorImplFactory(module, repositoryProvider, apiServiceProvider, storageProvider, useCaseProvider);
  }

  public static BroadcastScreenInteractorImpl provide(ScreenModule instance,
      i.a.a<FeedService> repositoryProvider,
      i.a.a<f_2> apiServiceProvider,
      i.a.a<ItemApi> storageProvider, i.a.a<CommentService> useCaseProvider) {
    // The arguments go to the module in the order repository, api service, storage, use case;
    // reordering would change which argument each module parameter receives.
    return provideChecked(instance, repositoryProvider.get(), apiServiceProvider.get(), storageProvider.get(), useCaseProvider.get());
  }

  public static BroadcastScreenInteractorImpl provideChecked(ScreenModule instance,
      FeedService repository, f_2 apiService, ItemApi storage,
      CommentService useCase) {
    // A null result from the module throws with this message.
    return d_2.b(instance.provideInteractor(repository, apiService, storage, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
