/*
 * Exposes ProvidersModule.provideRouter as a Dagger Factory: get, the static provideRouter and
 * proxyProvideRouter all lead to the module call, and checkNotNull turns a null result into an
 * exception carrying the given message.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class RouterFactory implements Factory<Cicerone<Router>> {
  public final ProvidersModule module;

  public RouterFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {
    // Nothing is cached here, so each get repeats the module call.
    return provideRouter(module);
  }

  public static RouterFactory create(ProvidersModule module) {
    return new RouterFactory(module);
  }

  public static Cicerone<Router> provideRouter(ProvidersModule module) {
    return proxyProvideRouter(module);
  }

  public static Cicerone<Router> proxyProvideRouter(ProvidersModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
