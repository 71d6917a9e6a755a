package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import navigation.router.RouterHolder;
import navigation.router.ToolbarScreen;

/**
 * Mirrors ScreenFactory but yields the toolbar screen from the same router provider.
 */
public final class ToolbarFactory implements Factory<ToolbarScreen> {
  public final ProvidersModule module;

  public final Provider<RouterHolder<ToolbarScreen>> provider;

  public ToolbarFactory(ProvidersModule module,
      Provider<RouterHolder<ToolbarScreen>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ToolbarScreen get() {
    // The holder is only fetched when a toolbar screen is requested.
    return provideToolbar(module, provider);
  }

  public static ToolbarFactory create(ProvidersModule module,
      Provider<RouterHolder<ToolbarScreen>> provider) {
    return new ToolbarFactory(module, provider);
  }

  public static ToolbarScreen provideToolbar(ProvidersModule module,
      Provider<RouterHolder<ToolbarScreen>> provider) {
    // The provider is resolved on each call, so the holder is shared only if that provider returns
    // the same one.
    return proxyProvideToolbar(module, provider.get());
  }

  public static ToolbarScreen proxyProvideToolbar(ProvidersModule instance,
      RouterHolder<ToolbarScreen> router) {
    // A toolbar screen returned as null from the holder fails here with the non-nullable message.
    return Preconditions.checkNotNull(instance.provideToolbar(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
