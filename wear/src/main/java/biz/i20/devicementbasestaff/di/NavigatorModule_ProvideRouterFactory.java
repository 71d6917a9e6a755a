/*
 * Supplies the Router by passing the Cicerone from its provider to the module's provideRouter, and
 * rejects a null result.
 */
package biz.i20.devicementbasestaff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class NavigatorModule_ProvideRouterFactory
    implements Factory<Router> {
  private final NavigatorModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public NavigatorModule_ProvideRouterFactory(
      NavigatorModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  /**
   * Each call resolves the Cicerone again and asks the module for its router, since nothing is
   * cached in this class. A null return throws a NullPointerException with the message below.
   */
  @Override
  public Router get() {
    return Preconditions.checkNotNull(
        module.provideRouter(ciceroneProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the provider once and delegates to proxyProvideRouter for the call and the null
   * check.
   */
  public static Router provideInstance(
      NavigatorModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return proxyProvideRouter(module, ciceroneProvider.get());
  }

  /**
   * Wraps the module and the provider without resolving anything.
   */
  public static NavigatorModule_ProvideRouterFactory create(
      NavigatorModule module,
      javax.inject.Provider<Cicerone<Router>> ciceroneProvider) {
    return new NavigatorModule_ProvideRouterFactory(module, ciceroneProvider);
  }

  public static Router proxyProvideRouter(
      NavigatorModule instance,
      Cicerone<Router> cicerone) {
    return Preconditions.checkNotNull(
        instance.provideRouter(cicerone),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
