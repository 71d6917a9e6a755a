/*
 * Turns the SharedPreferences from its provider into an AppPrefs via
 * PreferencesModule.providePreferenceStore, which wraps them in a new SharedAppPrefs on every
 * call. The preferences are resolved only inside get() or provideFromProvider, never in the
 * constructor. provideChecked converts a null from the module into a NullPointerException with the
 * fixed message.
 */
package app.di.module;

import android.content.SharedPreferences;

import app.settings.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory<AppPrefs> {
  public final PreferencesModule module;

  public final Provider<SharedPreferences> preferences;

  public PreferencesStoreFactory(
      PreferencesModule module, Provider<SharedPreferences> preferences) {
    this.module = module;
    this.preferences = preferences;
  }

  @Override
  public AppPrefs get() {
    return provideFromProvider(module, preferences);
  }

  public static PreferencesStoreFactory create(
      PreferencesModule module, Provider<SharedPreferences> preferences) {
    return new PreferencesStoreFactory(module, preferences);
  }

  public static AppPrefs provideFromProvider(
      final PreferencesModule module, final Provider<SharedPreferences> preferences) {
    return provideChecked(module, preferences.get());
  }

  /**
   * Can be called without a factory instance when the SharedPreferences are already at hand.
   */
  public static AppPrefs provideChecked(PreferencesModule module, SharedPreferences prefs) {
    return Preconditions.checkNotNull(
        module.providePreferenceStore(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
