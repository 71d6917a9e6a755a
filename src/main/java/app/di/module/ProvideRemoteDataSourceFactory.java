/*
 * Dagger Factory that builds a MainScreenViewModel by passing a VideoApi to
 * NetworkModule.provideFourthSource. It sits alongside the provideFifthSource factory, which
 * yields the same type from the same input through a different module method. Each get repeats the
 * whole chain.
 */
package app.di.module;

import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.MainScreenViewModel;
import javax.inject.Provider;

public final class ProvideRemoteDataSourceFactory implements dagger.internal.Factory<app.feature.feed.mvp.MainScreenViewModel> {
  public final NetworkModule module;
  public final Provider<VideoApi> provider;
  public ProvideRemoteDataSourceFactory(NetworkModule module, Provider<VideoApi> provider) {
    this.module = module;
    this.provider = provider;
  }
  public static ProvideRemoteDataSourceFactory create(NetworkModule module, Provider<VideoApi> provider) {
    return new ProvideRemoteDataSourceFactory(module, provider);
  }
  public static MainScreenViewModel provideInstance(NetworkModule module,
      Provider<VideoApi> provider) {
    // The VideoApi is read from the provider on every call.
    return proxyProvideRemoteDataSource(module, provider.get());
  }
  public static MainScreenViewModel proxyProvideRemoteDataSource(NetworkModule instance,
      VideoApi api) {
    // A null from provideFourthSource is turned into a NullPointerException with this message
    // instead of being returned.
    return dagger.internal.Preconditions.checkNotNull(instance.provideFourthSource(api), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override public MainScreenViewModel get() {
    return provideInstance(module, provider);
  }
}
