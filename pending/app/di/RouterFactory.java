package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import navigation.router.RouterHolder;
import navigation.router.ToolbarScreen;

/**
 * Dagger factory for the router holder; every call to get asks the module again.
 */
public final class RouterFactory implements Factory<RouterHolder<ToolbarScreen>> {
  public final ProvidersModule module;

  public RouterFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public RouterHolder<ToolbarScreen> get() {
    return provideRouter(module);
  }

  public static RouterFactory create(ProvidersModule module) {
    return new RouterFactory(module);
  }

  /**
   * Reaches the module through the proxy method so all callers get the same null check.
   */
  public static RouterHolder<ToolbarScreen> provideRouter(ProvidersModule module) {
    return proxyProvideRouter(module);
  }

  public static RouterHolder<ToolbarScreen> proxyProvideRouter(ProvidersModule instance) {
    // A null result fails right here rather than later at the point of use.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
