/*
 * Dagger factory that makes a CrudPref each time get() is called. It takes a SharedPreferences
 * from its provider and passes it to ConfigModule.providePreferencesWrapper, which returns a
 * PreferencesWrapper. The static create and proxy methods let a component build the factory or
 * call the module without one. No result is cached here.
 */
package to.fire.mobile.sdk.base.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.fire.mobile.sdk.base.crud.CrudPref;

public final class ConfigModule_ProvidePreferencesWrapperFactory implements Factory<CrudPref> {
  private final ConfigModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public ConfigModule_ProvidePreferencesWrapperFactory(ConfigModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CrudPref get() {
    return provideInstance(module, prefsProvider);
  }

  public static CrudPref provideInstance(ConfigModule module, Provider<SharedPreferences> prefsProvider) {
    // Each call takes the preferences from prefsProvider, so whether the wrappers share one store
    // depends on how that provider is scoped.
    return proxyProvidePreferencesWrapper(module, prefsProvider.get());
  }

  public static ConfigModule_ProvidePreferencesWrapperFactory create(ConfigModule module, Provider<SharedPreferences> prefsProvider) {
    return new ConfigModule_ProvidePreferencesWrapperFactory(module, prefsProvider);
  }

  public static CrudPref proxyProvidePreferencesWrapper(ConfigModule instance, SharedPreferences preferences) {
    // A null wrapper from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePreferencesWrapper(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
