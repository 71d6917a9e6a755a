/*
 * Supplies the mode store by taking settings from its provider and asking the module to build a
 * store from them, rejecting a null result.
 */
package app.broadcast.di2;

import app.broadcast.BroadcastModeStore;

import to.fire.mobile.sdk.briletix.settings.BroadcastSettings;

public final class BroadcastSettingsRepositoryFactory implements dagger.internal.Factory<BroadcastModeStore> {
  public final BroadcastModule module;

  public final javax.inject.Provider<BroadcastSettings> provider;

  public BroadcastSettingsRepositoryFactory(BroadcastModule module,
      javax.inject.Provider<BroadcastSettings> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BroadcastModeStore get() {
    return proxyProvideRepository(module, provider);
  }

  public static BroadcastSettingsRepositoryFactory create(BroadcastModule module,
      javax.inject.Provider<BroadcastSettings> provider) {
    return new BroadcastSettingsRepositoryFactory(module, provider);
  }

  public static BroadcastModeStore proxyProvideRepository(BroadcastModule instance,
      javax.inject.Provider<BroadcastSettings> provider) {
    // Settings are fetched on each call; the component caches both this factory and the settings
    // provider, so one store is built from one settings object.
    return provideRepository(instance, provider.get());
  }

  public static BroadcastModeStore provideRepository(BroadcastModule module,
      BroadcastSettings settings) {
    BroadcastModeStore store = module.provideModeStore(settings);
    // A null store throws NullPointerException with this message, so the reader and writer casts
    // never see null.
    dagger.internal.Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
