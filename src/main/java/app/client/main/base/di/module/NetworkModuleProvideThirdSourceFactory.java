/*
 * Supplies a MainScreenViewModel to Dagger by resolving the stored VideoApi provider and calling
 * the module's provideThirdSource with it. It binds the same type as the second-source factory but
 * through a different module method. get() and provideFromProvider both finish in provideChecked.
 */
package app.client.main.base.di.module;

import app.di.module.NetworkModule;
import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.MainScreenViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModuleProvideThirdSourceFactory implements Factory<MainScreenViewModel> {
  public final NetworkModule module;

  public final Provider<VideoApi> provider;

  public NetworkModuleProvideThirdSourceFactory(NetworkModule module, Provider<VideoApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MainScreenViewModel get() {
    return provideFromProvider(module, provider);
  }

  public static NetworkModuleProvideThirdSourceFactory create(NetworkModule module, Provider<VideoApi> provider) {
    return new NetworkModuleProvideThirdSourceFactory(module, provider);
  }

  public static MainScreenViewModel provideFromProvider(NetworkModule module,
      Provider<VideoApi> provider) {
    return provideChecked(module, provider.get());
  }

  public static MainScreenViewModel provideChecked(NetworkModule module, VideoApi videoApi) {
    MainScreenViewModel viewModel = module.provideThirdSource(videoApi);
    // checkNotNull throws a NullPointerException with this message if provideThirdSource returns
    // null; the factory keeps no instance, so each get() calls the module anew.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
