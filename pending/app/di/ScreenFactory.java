package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import navigation.router.RouterHolder;
import navigation.router.Screen;
import navigation.router.ToolbarScreen;

/**
 * The router provider is read on every get, so whether the holder is shared depends on that
 * provider.
 */
public final class ScreenFactory implements Factory<Screen> {
  public final ProvidersModule module;

  public final Provider<RouterHolder<ToolbarScreen>> provider;

  public ScreenFactory(ProvidersModule module,
      Provider<RouterHolder<ToolbarScreen>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Screen get() {
    // Passes the provider rather than a resolved holder, so the holder is fetched only when a
    // screen is requested.
    return provideScreen(module, provider);
  }

  public static ScreenFactory create(ProvidersModule module,
      Provider<RouterHolder<ToolbarScreen>> provider) {
    return new ScreenFactory(module, provider);
  }

  public static Screen provideScreen(ProvidersModule module,
      Provider<RouterHolder<ToolbarScreen>> provider) {
    // The holder is resolved once per call and then handed to the module.
    return proxyProvideScreen(module, provider.get());
  }

  public static Screen proxyProvideScreen(ProvidersModule instance,
      RouterHolder<ToolbarScreen> router) {
    // A screen returned as null from the holder throws here, because the provides method is
    // non-nullable.
    return Preconditions.checkNotNull(instance.provideScreen(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
