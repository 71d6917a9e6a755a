/*
 * Supplies a PreferenceStore for injection. Each get pulls SharedPreferences from the provider,
 * has PreferencesModule wrap them, and fails on a null store. The static methods create the
 * factory or build a store directly from a module and a provider.
 */
package app.di3;

import android.content.SharedPreferences;

import app.prefs2.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
  public final PreferencesModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public PreferenceStoreFactory(
      PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferenceStore get() {
    // Every call builds a new store, because the module wraps the preferences anew each time.
    return provideInstance(module, preferencesProvider);
  }

  public static PreferenceStoreFactory create(
      PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PreferenceStoreFactory(module, preferencesProvider);
  }

  public static PreferenceStore provideInstance(
      PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
    return proxyProvidePreferenceStore(module, preferencesProvider.get());
  }

  /** Proxies {@link PreferencesModule#providePreferenceStore(SharedPreferences)}. */
  public static PreferenceStore proxyProvidePreferenceStore(
      PreferencesModule instance, SharedPreferences prefs) {
    PreferenceStore store = instance.providePreferenceStore(prefs);
    // A null store throws NullPointerException with this message rather than reaching the caller.
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
