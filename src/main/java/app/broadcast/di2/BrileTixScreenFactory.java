/*
 * Supplies the mode writer. It pulls a store from its provider, passes it to the module's writer
 * method and checks it is not null, then returns that same store.
 */
package app.broadcast.di2;

import app.broadcast.BroadcastModeStore;
import app.broadcast.BroadcastModeWriter;

public final class BrileTixScreenFactory implements dagger.internal.Factory<BroadcastModeWriter> {
  public final BroadcastModule module;

  public final javax.inject.Provider<BroadcastModeStore> provider;

  public BrileTixScreenFactory(BroadcastModule module,
      javax.inject.Provider<BroadcastModeStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BroadcastModeWriter get() {
    return proxyProvideScreen(module, provider);
  }

  public static BrileTixScreenFactory create(BroadcastModule module,
      javax.inject.Provider<BroadcastModeStore> provider) {
    return new BrileTixScreenFactory(module, provider);
  }

  public static BroadcastModeWriter proxyProvideScreen(BroadcastModule instance,
      javax.inject.Provider<BroadcastModeStore> provider) {
    // Within the component the store provider is cached, so this writer is the same object the
    // controller factory returns as the reader.
    return provideScreen(instance, provider.get());
  }

  public static BroadcastModeWriter provideScreen(BroadcastModule module, BroadcastModeStore repository) {
    // The module's result is not used; the store itself is handed out as the writer.
    module.provideModeWriter(repository);
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    // A store that does not implement BroadcastModeWriter fails here with ClassCastException.
    return (BroadcastModeWriter) repository;
  }
}
