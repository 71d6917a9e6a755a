/*
 * Dagger factory that turns a MainScreenViewModel into a FieryFeedPresenter: it resolves the view
 * model from its provider and passes it to the module's wrapFirstSource. Which MainScreenViewModel
 * arrives depends on the provider wired in through create(). provideChecked rejects a null
 * presenter.
 */
package app.client.main.base.di.module;

import app.di.module.NetworkModule;
import app.feature.feed.mvp.MainScreenViewModel;
import app.feed.fiery.FieryFeedPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModuleWrapFirstSourceFactory implements Factory<FieryFeedPresenter> {
  public final NetworkModule module;

  public final Provider<MainScreenViewModel> provider;

  public NetworkModuleWrapFirstSourceFactory(NetworkModule module, Provider<MainScreenViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public FieryFeedPresenter get() {
    return provideFromProvider(module, provider);
  }

  public static NetworkModuleWrapFirstSourceFactory create(NetworkModule module,
      Provider<MainScreenViewModel> provider) {
    return new NetworkModuleWrapFirstSourceFactory(module, provider);
  }

  public static FieryFeedPresenter provideFromProvider(NetworkModule module,
      Provider<MainScreenViewModel> provider) {
    // The provider is resolved on every call, so each get() hands wrapFirstSource whatever that
    // provider yields at that moment.
    return provideChecked(module, provider.get());
  }

  public static FieryFeedPresenter provideChecked(NetworkModule module, MainScreenViewModel viewModel) {
    FieryFeedPresenter presenter = module.wrapFirstSource(viewModel);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
