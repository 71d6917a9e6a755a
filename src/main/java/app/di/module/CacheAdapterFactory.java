/*
 * Exposes the VideoApi from its provider as a SearchApi through AppModule3.provideCacheAdapter, so
 * both types resolve to one object.
 */
package app.di.module;

import app.data.remote.comment.VideoApi;
import p.search.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheAdapterFactory implements Factory<SearchApi> {
  public final AppModule3 module;

  public final Provider<VideoApi> provider;

  public CacheAdapterFactory(AppModule3 module, Provider<VideoApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SearchApi get() {
    return provideFromProvider(module, provider);
  }

  public static CacheAdapterFactory create(
      AppModule3 module, Provider<VideoApi> provider) {
    return new CacheAdapterFactory(module, provider);
  }

  public static SearchApi provideFromProvider(
      AppModule3 module, Provider<VideoApi> provider) {
    return provideChecked(module, provider.get());
  }

  public static SearchApi provideChecked(AppModule3 module, VideoApi api) {
    // The module's return value is discarded, and the argument itself is null-checked and
    // returned. Because provideCacheAdapter returns its argument unchanged, the result is the same
    // object either way.
    module.provideCacheAdapter(api);
    return Preconditions.checkNotNull(
        api, "Cannot return null from a non-@Nullable @Provides method");
  }
}
