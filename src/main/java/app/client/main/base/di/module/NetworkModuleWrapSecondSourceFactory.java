/*
 * Dagger factory that builds a FinishedBroadcastsPresenter by resolving a MainScreenViewModel from
 * its provider and passing it to the module's wrapSecondSource. get(), create() and
 * provideFromProvider only wire and forward. provideChecked is where the module runs and where a
 * null presenter is refused.
 */
package app.client.main.base.di.module;

import app.di.module.NetworkModule;
import app.feature.feed.mvp.MainScreenViewModel;
import app.feed.list.FinishedBroadcastsPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModuleWrapSecondSourceFactory implements Factory<FinishedBroadcastsPresenter> {
  public final NetworkModule module;

  public final Provider<MainScreenViewModel> provider;

  public NetworkModuleWrapSecondSourceFactory(NetworkModule module, Provider<MainScreenViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public FinishedBroadcastsPresenter get() {
    return provideFromProvider(module, provider);
  }

  public static NetworkModuleWrapSecondSourceFactory create(NetworkModule module,
      Provider<MainScreenViewModel> provider) {
    return new NetworkModuleWrapSecondSourceFactory(module, provider);
  }

  public static FinishedBroadcastsPresenter provideFromProvider(NetworkModule module,
      Provider<MainScreenViewModel> provider) {
    return provideChecked(module, provider.get());
  }

  public static FinishedBroadcastsPresenter provideChecked(NetworkModule module, MainScreenViewModel viewModel) {
    FinishedBroadcastsPresenter presenter = module.wrapSecondSource(viewModel);
    // If wrapSecondSource returns null, checkNotNull throws a NullPointerException with this
    // message rather than handing null on.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
