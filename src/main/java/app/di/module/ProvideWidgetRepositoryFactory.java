/*
 * Dagger Factory that builds a PlaylistByNamePresenter through ActModule.createViewModel, from a
 * MainScreenViewModel supplied by the provider. Unlike the NetworkModule-based presenter
 * factories, it goes through ActModule. Every get repeats the provider read and the module call,
 * so this class caches nothing.
 */
package app.di.module;

import app.feature.feed.mvp.MainScreenViewModel;
import app.feed.list2.PlaylistByNamePresenter;
import javax.inject.Provider;

public final class ProvideWidgetRepositoryFactory implements dagger.internal.Factory<app.feed.list2.PlaylistByNamePresenter> {
  public final ActModule module;
  public final Provider<app.feature.feed.mvp.MainScreenViewModel> provider;
  public ProvideWidgetRepositoryFactory(ActModule module,
                                        Provider<MainScreenViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }
  public static ProvideWidgetRepositoryFactory create(ActModule module,
      Provider<MainScreenViewModel> provider) {
    return new ProvideWidgetRepositoryFactory(module, provider);
  }
  public static PlaylistByNamePresenter provideInstance(ActModule module,
      Provider<MainScreenViewModel> provider) {
    // The MainScreenViewModel is requested from the provider at call time, so each presenter gets
    // whatever instance the provider returns then.
    return proxyProvideWidgetRepository(module, provider.get());
  }
  public static PlaylistByNamePresenter proxyProvideWidgetRepository(ActModule instance,
                                                                     MainScreenViewModel fetcher) {
    // checkNotNull turns a null from createViewModel into a NullPointerException with this
    // message.
    return dagger.internal.Preconditions.checkNotNull(instance.createViewModel(fetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override public PlaylistByNamePresenter get() {
    return provideInstance(module, provider);
  }
}
