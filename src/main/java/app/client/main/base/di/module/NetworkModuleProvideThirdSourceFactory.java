package app.client.main.base.di.module;

import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.MainScreenViewModel;
import g.a.b_2;
import g.a.d_2;
import i.a.a;

/**
 * Same inputs as the second-source factory, but calls provideThirdSource, so both yield
 * MainScreenViewModel from different module methods.
 */
public final class NetworkModuleProvideThirdSourceFactory implements b_2<MainScreenViewModel> {
  public final NetworkModule module;

  public final a<VideoApi> provider;

  public NetworkModuleProvideThirdSourceFactory(NetworkModule module, a<VideoApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MainScreenViewModel get() {
    return provideFromProvider(module, provider);
  }

  public static NetworkModuleProvideThirdSourceFactory create(NetworkModule module, a<VideoApi> provider) {
    return new NetworkModuleProvideThirdSourceFactory(module, provider);
  }

  public static MainScreenViewModel provideFromProvider(NetworkModule module,
      a<VideoApi> provider) {
    // The VideoApi is resolved on each call and is not stored.
    return provideChecked(module, provider.get());
  }

  public static MainScreenViewModel provideChecked(NetworkModule module, VideoApi videoApi) {
    MainScreenViewModel viewModel = module.provideThirdSource(videoApi);
    // Null is rejected because the binding is not marked @Nullable.
    d_2.b(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
