/*
 * Supplies the application's default SharedPreferences for injection. get takes the Application
 * from its provider on every call and passes it to PreferencesModule.providePreferences, rejecting
 * null. create and provideInstance give static ways to build the factory or the preferences.
 */
package app.di3;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  public final PreferencesModule module;

  public final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(PreferencesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferencesFactory create(
      PreferencesModule module, Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(
      PreferencesModule module, Provider<Application> applicationProvider) {
    // The application is fetched from the provider on each call; this factory keeps no result.
    return proxyProvidePreferences(module, applicationProvider.get());
  }

  /** Proxies {@link PreferencesModule#providePreferences(Application)}. */
  public static SharedPreferences proxyProvidePreferences(
      PreferencesModule instance, Application application) {
    SharedPreferences preferences = instance.providePreferences(application);
    // Null preferences throw NullPointerException with this message instead of being returned.
    Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
