/*
 * Dagger factory that makes the default SharedPreferences each time get() is called. It takes an
 * Application from its provider and passes it to ConfigModule.provideDefaultSharedPreferences. The
 * static create and proxy methods give a component the same steps without a factory instance. The
 * field holding the Application provider is named contextProvider, but it is typed to Application.
 */
package to.fire.mobile.sdk.base.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ConfigModule module;

  private final Provider<Application> contextProvider;

  public ConfigModule_ProvideDefaultSharedPreferencesFactory(ConfigModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(ConfigModule module, Provider<Application> contextProvider) {
    // The Application provider is asked again on every call, and get() keeps no result.
    return proxyProvideDefaultSharedPreferences(module, contextProvider.get());
  }

  public static ConfigModule_ProvideDefaultSharedPreferencesFactory create(ConfigModule module, Provider<Application> contextProvider) {
    return new ConfigModule_ProvideDefaultSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideDefaultSharedPreferences(ConfigModule instance, Application application) {
    // A null from the module method throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideDefaultSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
