/*
 * Supplies SharedPreferences by passing the Application from its provider to the module's
 * provideDefaultSharedPreferences. The result is the type that the CrudPref factory requests from
 * its provider.
 */
package biz.i20.devicementbasestaff.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideDefaultSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final ConfigModule module;

  private final Provider<Application> contextProvider;

  public ConfigModule_ProvideDefaultSharedPreferencesFactory(
      ConfigModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Looks up the Application and calls the module again on each call. A null return becomes a
   * NullPointerException with the message below.
   */
  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideDefaultSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the Application once and delegates to proxyProvideDefaultSharedPreferences, which
   * repeats the null check.
   */
  public static SharedPreferences provideInstance(
      ConfigModule module,
      Provider<Application> contextProvider) {
    return proxyProvideDefaultSharedPreferences(module, contextProvider.get());
  }

  /**
   * Only constructs the factory; nothing is resolved until get is called.
   */
  public static ConfigModule_ProvideDefaultSharedPreferencesFactory create(
      ConfigModule module,
      javax.inject.Provider<Application> contextProvider) {
    return new ConfigModule_ProvideDefaultSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideDefaultSharedPreferences(
      ConfigModule instance,
      Application context) {
    return Preconditions.checkNotNull(
        instance.provideDefaultSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
