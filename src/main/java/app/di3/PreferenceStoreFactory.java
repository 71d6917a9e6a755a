package app.di3;

import android.content.SharedPreferences;

import app.prefs2.PreferenceStore;

import g.a.b_2;
import g.a.d_2;

import i.a.a;

/**
 * Builds a new PreferenceStore on every get, wrapping the preferences from its provider.
 */
public final class PreferenceStoreFactory implements b_2<PreferenceStore> {
  public final PreferencesModule module;

  public final a<SharedPreferences> preferencesProvider;

  public PreferenceStoreFactory(
      PreferencesModule module, a<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferenceStore get() {
    return provideInstance(module, preferencesProvider);
  }

  public static PreferenceStoreFactory create(
      PreferencesModule module, a<SharedPreferences> preferencesProvider) {
    return new PreferenceStoreFactory(module, preferencesProvider);
  }

  public static PreferenceStore provideInstance(
      PreferencesModule module, a<SharedPreferences> preferencesProvider) {
    // The preferences are fetched from their provider on each call, before the store is built.
    return proxyProvidePreferenceStore(module, preferencesProvider.get());
  }

  /** Proxies {@link PreferencesModule#providePreferenceStore(SharedPreferences)}. */
  public static PreferenceStore proxyProvidePreferenceStore(
      PreferencesModule instance, SharedPreferences prefs) {
    PreferenceStore store = instance.providePreferenceStore(prefs);
    // A null store fails here with this message instead of later at the point of use.
    d_2.b(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
