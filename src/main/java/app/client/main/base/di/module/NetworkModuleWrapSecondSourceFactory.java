package app.client.main.base.di.module;

import app.feature.feed.mvp.MainScreenViewModel;
import app.feed.list.FinishedBroadcastsPresenter;
import g.a.b_2;
import g.a.d_2;
import i.a.a;

/**
 * Wraps the MainScreenViewModel in a FinishedBroadcastsPresenter through
 * NetworkModule.wrapSecondSource.
 */
public final class NetworkModuleWrapSecondSourceFactory implements b_2<FinishedBroadcastsPresenter> {
  public final NetworkModule module;

  public final a<MainScreenViewModel> provider;

  public NetworkModuleWrapSecondSourceFactory(NetworkModule module, a<MainScreenViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public FinishedBroadcastsPresenter get() {
    return provideFromProvider(module, provider);
  }

  public static NetworkModuleWrapSecondSourceFactory create(NetworkModule module,
      a<MainScreenViewModel> provider) {
    return new NetworkModuleWrapSecondSourceFactory(module, provider);
  }

  public static FinishedBroadcastsPresenter provideFromProvider(NetworkModule module,
      a<MainScreenViewModel> provider) {
    // Each get() asks the provider again, so the view model instance depends on that provider's
    // scope.
    return provideChecked(module, provider.get());
  }

  public static FinishedBroadcastsPresenter provideChecked(NetworkModule module, MainScreenViewModel viewModel) {
    FinishedBroadcastsPresenter presenter = module.wrapSecondSource(viewModel);
    // A null presenter from wrapSecondSource fails here rather than reaching the screen.
    d_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
