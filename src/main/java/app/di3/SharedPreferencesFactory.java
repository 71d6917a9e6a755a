package app.di3;

import android.app.Application;
import android.content.SharedPreferences;

import g.a.b_2;
import g.a.d_2;

import i.a.a;

/**
 * Builds SharedPreferences from the module on every get; caching, if any, lies outside this class.
 */
public final class SharedPreferencesFactory implements b_2<SharedPreferences> {
  public final PreferencesModule module;

  public final a<Application> applicationProvider;

  public SharedPreferencesFactory(PreferencesModule module, a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferencesFactory create(
      PreferencesModule module, a<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(
      PreferencesModule module, a<Application> applicationProvider) {
    // The application is fetched from its provider on each call.
    return proxyProvidePreferences(module, applicationProvider.get());
  }

  /** Proxies {@link PreferencesModule#providePreferences(Application)}. */
  public static SharedPreferences proxyProvidePreferences(
      PreferencesModule instance, Application application) {
    SharedPreferences preferences = instance.providePreferences(application);
    // A null result fails here with this message instead of later at the point of use.
    d_2.b(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
