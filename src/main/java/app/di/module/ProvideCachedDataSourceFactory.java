/*
 * Dagger Factory that builds a MainScreenViewModel by passing a VideoApi to
 * NetworkModule.provideFifthSource. Nothing is cached here: every get repeats the provider read
 * and the module call, so any reuse of instances depends on the provider and the module.
 */
package app.di.module;

import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.MainScreenViewModel;
import javax.inject.Provider;

public final class ProvideCachedDataSourceFactory implements dagger.internal.Factory<app.feature.feed.mvp.MainScreenViewModel> {
  public final NetworkModule module;
  public final Provider<VideoApi> provider;
  public ProvideCachedDataSourceFactory(NetworkModule module, Provider<VideoApi> provider) {
    this.module = module;
    this.provider = provider;
  }
  public static ProvideCachedDataSourceFactory create(NetworkModule module,
      Provider<VideoApi> provider) {
    return new ProvideCachedDataSourceFactory(module, provider);
  }
  public static MainScreenViewModel provideInstance(NetworkModule module,
      Provider<VideoApi> provider) {
    // The provider is read on each call, and whatever VideoApi it returns at that moment is the
    // one passed to the module.
    return proxyProvideCachedDataSource(module, provider.get());
  }
  public static MainScreenViewModel proxyProvideCachedDataSource(NetworkModule instance,
      VideoApi client) {
    // A null from provideFifthSource becomes a NullPointerException here rather than reaching the
    // caller.
    return dagger.internal.Preconditions.checkNotNull(instance.provideFifthSource(client), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override public MainScreenViewModel get() {
    return provideInstance(module, provider);
  }
}
