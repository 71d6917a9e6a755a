/*
 * Dagger Factory that builds a LiveBroadcastsPresenter by handing a MainScreenViewModel to
 * NetworkModule.wrapFourthSource. Every get repeats the provider read and the module call, so any
 * sharing of the view model between presenters is decided by the provider.
 */
package app.di.module;

import app.feature.feed.mvp.MainScreenViewModel;
import app.feature.main.feed.LiveBroadcastsPresenter;
import javax.inject.Provider;

public final class ProvideUserStateFactory implements dagger.internal.Factory<app.feature.main.feed.LiveBroadcastsPresenter> {
  public final NetworkModule module;
  public final Provider<app.feature.feed.mvp.MainScreenViewModel> provider;
  public ProvideUserStateFactory(NetworkModule module,
                                 Provider<MainScreenViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }
  public static ProvideUserStateFactory create(NetworkModule module,
      Provider<MainScreenViewModel> provider) {
    return new ProvideUserStateFactory(module, provider);
  }
  public static LiveBroadcastsPresenter provideInstance(NetworkModule module,
      Provider<MainScreenViewModel> provider) {
    // The MainScreenViewModel is taken from the provider on each call, just before it is wrapped.
    return proxyProvideUserState(module, provider.get());
  }
  public static LiveBroadcastsPresenter proxyProvideUserState(NetworkModule instance,
      MainScreenViewModel fetcher) {
    // A null from wrapFourthSource is turned into a NullPointerException with this message rather
    // than returned.
    return dagger.internal.Preconditions.checkNotNull(instance.wrapFourthSource(fetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override public LiveBroadcastsPresenter get() {
    return provideInstance(module, provider);
  }
}
