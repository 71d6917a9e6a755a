/*
 * Supplies a NavigatorHolder for Dagger: get passes the module and a Cicerone provider to
 * provideScreen, which fetches a Cicerone and lets proxyProvideScreen ask the module for that
 * instance's holder, rejecting null through checkNotNull.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class ScreenFactory implements Factory<NavigatorHolder> {
  public final ProvidersModule module;

  public final Provider<Cicerone<Router>> provider;

  public ScreenFactory(ProvidersModule module,
      Provider<Cicerone<Router>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NavigatorHolder get() {
    return provideScreen(module, provider);
  }

  public static ScreenFactory create(ProvidersModule module,
      Provider<Cicerone<Router>> provider) {
    return new ScreenFactory(module, provider);
  }

  public static NavigatorHolder provideScreen(ProvidersModule module,
      Provider<Cicerone<Router>> provider) {
    // The provider is queried on every request, so this holder matches the Router from
    // ToolbarFactory only if the provider returns the same Cicerone each time.
    return proxyProvideScreen(module, provider.get());
  }

  public static NavigatorHolder proxyProvideScreen(ProvidersModule instance,
      Cicerone<Router> router) {
    return Preconditions.checkNotNull(instance.provideScreen(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
