/*
 * Dagger Factory that builds a MainScreenViewModel through ActModule.createInteractor, using a
 * VideoApi taken from the injected provider. It produces the same type as the NetworkModule-based
 * factories, but goes through a different module and method.
 */
package app.di.module;

import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.MainScreenViewModel;
import javax.inject.Provider;

public final class ProvideDataSourceFactory implements dagger.internal.Factory<app.feature.feed.mvp.MainScreenViewModel> {
  public final ActModule module;
  public final Provider<VideoApi> provider;
  public ProvideDataSourceFactory(ActModule module, Provider<VideoApi> provider) {
    this.module = module;
    this.provider = provider;
  }
  public static ProvideDataSourceFactory create(ActModule module, Provider<VideoApi> provider) {
    return new ProvideDataSourceFactory(module, provider);
  }
  public static MainScreenViewModel provideInstance(ActModule module,
      Provider<VideoApi> provider) {
    // The VideoApi is read from the provider on every call, so each result is built from whatever
    // the provider supplies at that moment.
    return proxyProvideDataSource(module, provider.get());
  }
  public static MainScreenViewModel proxyProvideDataSource(ActModule instance, VideoApi remoteApi) {
    // A null from createInteractor is turned into a NullPointerException with this message rather
    // than returned.
    return dagger.internal.Preconditions.checkNotNull(instance.createInteractor(remoteApi), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override public MainScreenViewModel get() {
    return provideInstance(module, provider);
  }
}
