/*
 * Dagger Factory for a LocalStore. Each get reads a Context from the provider and passes it to
 * EulaModule.createEulaPreferences, with no caching in between.
 */
package app.di.module;

import android.content.Context;

import app.remote.local.LocalStore;
import javax.inject.Provider;

public final class ProvideLocalStoreFactory implements dagger.internal.Factory<LocalStore> {
  public final EulaModule module;

  public final Provider<Context> provider;

  public ProvideLocalStoreFactory(EulaModule module, Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideLocalStoreFactory create(EulaModule module, Provider<Context> provider) {
    return new ProvideLocalStoreFactory(module, provider);
  }

  public static LocalStore provideInstance(EulaModule module, Provider<Context> provider) {
    // The Context comes from the provider at call time, not when the factory is constructed.
    return proxyProvideLocalStore(module, provider.get());
  }

  public static LocalStore proxyProvideLocalStore(EulaModule instance, Context appContext) {
    // A null from createEulaPreferences is turned into a NullPointerException with this message,
    // so consumers always receive a LocalStore.
    return dagger.internal.Preconditions.checkNotNull(
        instance.createEulaPreferences(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalStore get() {
    return provideInstance(module, provider);
  }
}
