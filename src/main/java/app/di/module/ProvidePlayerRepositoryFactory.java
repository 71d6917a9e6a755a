/*
 * Dagger Factory that builds a HistoryPresenter by passing a MainScreenViewModel to
 * NetworkModule.wrapThirdSource. Every get repeats the provider read and the module call. Whether
 * presenters share one view model therefore depends on the provider, not on this class.
 */
package app.di.module;

import app.feature.feed.mvp.MainScreenViewModel;
import app.history.HistoryPresenter;
import javax.inject.Provider;

public final class ProvidePlayerRepositoryFactory implements dagger.internal.Factory<app.history.HistoryPresenter> {
  public final NetworkModule module;
  public final Provider<app.feature.feed.mvp.MainScreenViewModel> provider;
  public ProvidePlayerRepositoryFactory(NetworkModule module,
                                        Provider<MainScreenViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }
  public static ProvidePlayerRepositoryFactory create(NetworkModule module,
      Provider<MainScreenViewModel> provider) {
    return new ProvidePlayerRepositoryFactory(module, provider);
  }
  public static HistoryPresenter provideInstance(NetworkModule module,
      Provider<MainScreenViewModel> provider) {
    // The MainScreenViewModel is fetched from the provider on each call, right before the module
    // wraps it.
    return proxyProvidePlayerRepository(module, provider.get());
  }
  public static HistoryPresenter proxyProvidePlayerRepository(NetworkModule instance,
      MainScreenViewModel fetcher) {
    // A null from wrapThirdSource becomes a NullPointerException with this message instead of a
    // null presenter.
    return dagger.internal.Preconditions.checkNotNull(instance.wrapThirdSource(fetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override public HistoryPresenter get() {
    return provideInstance(module, provider);
  }
}
