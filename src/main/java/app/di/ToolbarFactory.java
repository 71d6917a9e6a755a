/*
 * Supplies a Router for Dagger: get hands the module and the Cicerone provider to provideToolbar,
 * which takes one Cicerone from the provider and passes it to proxyProvideToolbar; that asks the
 * module for the router and throws through checkNotNull on null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ToolbarFactory implements Factory<Router> {
  public final ProvidersModule module;

  public final Provider<Cicerone<Router>> provider;

  public ToolbarFactory(ProvidersModule module,
      Provider<Cicerone<Router>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Router get() {
    return provideToolbar(module, provider);
  }

  public static ToolbarFactory create(ProvidersModule module,
      Provider<Cicerone<Router>> provider) {
    return new ToolbarFactory(module, provider);
  }

  public static Router provideToolbar(ProvidersModule module,
      Provider<Cicerone<Router>> provider) {
    // A fresh provider.get() runs for each Router request.
    return proxyProvideToolbar(module, provider.get());
  }

  public static Router proxyProvideToolbar(ProvidersModule instance,
      Cicerone<Router> router) {
    return Preconditions.checkNotNull(instance.provideToolbar(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
