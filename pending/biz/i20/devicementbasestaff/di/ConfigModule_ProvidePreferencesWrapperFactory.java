/*
 * Supplies the CrudPref binding by wrapping the SharedPreferences from its provider through the
 * module's providePreferencesWrapper, and rejects a null result.
 */
package biz.i20.devicementbasestaff.di;

import android.content.SharedPreferences;

import biz.i20.devicementbasestaff.crud.CrudPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidePreferencesWrapperFactory
    implements Factory<CrudPref> {
  private final ConfigModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public ConfigModule_ProvidePreferencesWrapperFactory(
      ConfigModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Each call fetches the preferences from the provider and builds a new wrapper through the
   * module, since nothing is cached here. A null return throws with the message below.
   */
  @Override
  public CrudPref get() {
    return Preconditions.checkNotNull(
        module.providePreferencesWrapper(prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the provider once and passes the preferences to proxyProvidePreferencesWrapper.
   */
  public static CrudPref provideInstance(
      ConfigModule module,
      Provider<SharedPreferences> prefsProvider) {
    return proxyProvidePreferencesWrapper(module, prefsProvider.get());
  }

  /**
   * Only wraps the module and the provider.
   */
  public static ConfigModule_ProvidePreferencesWrapperFactory create(
      ConfigModule module,
      javax.inject.Provider<SharedPreferences> prefsProvider) {
    return new ConfigModule_ProvidePreferencesWrapperFactory(module, prefsProvider);
  }

  public static CrudPref proxyProvidePreferencesWrapper(
      ConfigModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNull(
        instance.providePreferencesWrapper(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
