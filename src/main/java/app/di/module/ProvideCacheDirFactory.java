/*
 * Dagger Factory for the cache directory path. Each get asks the Context provider for a Context,
 * hands it to AppModule2.provideCacheDir and returns the resulting string.
 */
package app.di.module;

import android.content.Context;

import javax.inject.Provider;

public final class ProvideCacheDirFactory implements dagger.internal.Factory<String> {
  public final AppModule2 module;

  public final Provider<Context> provider;

  public ProvideCacheDirFactory(AppModule2 module, Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideCacheDirFactory create(AppModule2 module, Provider<Context> provider) {
    return new ProvideCacheDirFactory(module, provider);
  }

  public static String provideInstance(AppModule2 module, Provider<Context> provider) {
    // The Context is fetched from the provider on every call, not once at construction.
    return proxyProvideCacheDir(module, provider.get());
  }

  public static String proxyProvideCacheDir(AppModule2 instance, Context context) {
    // provideCacheDir already turns a missing external cache directory into an empty string, so
    // this check does not fire in that case. An empty path reaches callers as a valid value.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideCacheDir(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideInstance(module, provider);
  }
}
