/*
 * Dagger factory that obtains a MainScreenViewModel by passing the VideoApi from its provider to
 * the module's provideSecondSource. get() delegates to provideFromProvider, which resolves the
 * provider, and then to provideChecked, where the module is called and a null result is rejected.
 */
package app.client.main.base.di.module;

import app.di.module.NetworkModule;
import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.MainScreenViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModuleProvideSecondSourceFactory implements Factory<MainScreenViewModel> {
  public final NetworkModule module;

  public final Provider<VideoApi> provider;

  public NetworkModuleProvideSecondSourceFactory(NetworkModule module, Provider<VideoApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MainScreenViewModel get() {
    return provideFromProvider(module, provider);
  }

  public static NetworkModuleProvideSecondSourceFactory create(NetworkModule module, Provider<VideoApi> provider) {
    return new NetworkModuleProvideSecondSourceFactory(module, provider);
  }

  public static MainScreenViewModel provideFromProvider(NetworkModule module,
      Provider<VideoApi> provider) {
    return provideChecked(module, provider.get());
  }

  public static MainScreenViewModel provideChecked(NetworkModule module, VideoApi videoApi) {
    MainScreenViewModel viewModel = module.provideSecondSource(videoApi);
    // A null from provideSecondSource raises a NullPointerException carrying this message; no
    // result is cached, so every get() calls the module again.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
