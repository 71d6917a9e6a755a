package app.di.module;

import app.feature.feed.mvp.MainScreenViewModel;
import app.feature.main.feed.LiveBroadcastsPresenter;
import i.a.a;

/**
 * Provider that wraps a MainScreenViewModel into a LiveBroadcastsPresenter through
 * wrapFourthSource.
 */
public final class ProvideUserStateFactory implements g.a.b_2<app.feature.main.feed.LiveBroadcastsPresenter> {
  public final NetworkModule module;
  public final a<app.feature.feed.mvp.MainScreenViewModel> provider;
  public ProvideUserStateFactory(NetworkModule module,
                                 a<MainScreenViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }
  public static ProvideUserStateFactory create(NetworkModule module,
      a<MainScreenViewModel> provider) {
    return new ProvideUserStateFactory(module, provider);
  }
  public static LiveBroadcastsPresenter provideInstance(NetworkModule module,
      a<MainScreenViewModel> provider) {
    // Each call gets a new view model from the provider unless that provider caches.
    return proxyProvideUserState(module, provider.get());
  }
  public static LiveBroadcastsPresenter proxyProvideUserState(NetworkModule instance,
      MainScreenViewModel fetcher) {
    // Throws rather than returning null to the caller.
    return g.a.d_2.b(instance.wrapFourthSource(fetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override public LiveBroadcastsPresenter get() {
    return provideInstance(module, provider);
  }
}
