/*
 * Supplies the mode reader. Each get() pulls a store from its provider, passes it to the module's
 * reader method and checks it is not null, then returns that same store.
 */
package app.broadcast.di2;

import app.broadcast.BroadcastModeReader;
import app.broadcast.BroadcastModeStore;

public final class BrileTixControllerFactory implements dagger.internal.Factory<BroadcastModeReader> {
  public final BroadcastModule module;

  public final javax.inject.Provider<BroadcastModeStore> provider;

  public BrileTixControllerFactory(BroadcastModule module,
      javax.inject.Provider<BroadcastModeStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BroadcastModeReader get() {
    return proxyProvideController(module, provider);
  }

  public static BrileTixControllerFactory create(BroadcastModule module,
      javax.inject.Provider<BroadcastModeStore> provider) {
    return new BrileTixControllerFactory(module, provider);
  }

  public static BroadcastModeReader proxyProvideController(BroadcastModule instance,
      javax.inject.Provider<BroadcastModeStore> provider) {
    // Each call asks the provider again; inside the component that provider is cached, so the same
    // store comes back.
    return provideController(instance, provider.get());
  }

  public static BroadcastModeReader provideController(BroadcastModule module,
      BroadcastModeStore repository) {
    // The module's result is not used; the store itself is handed out as the reader.
    module.provideModeReader(repository);
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    // A store that does not implement BroadcastModeReader fails here with ClassCastException.
    return (BroadcastModeReader) repository;
  }
}
