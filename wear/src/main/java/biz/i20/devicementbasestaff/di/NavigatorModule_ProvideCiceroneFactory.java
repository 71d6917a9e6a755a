/*
 * Supplies the Cicerone<Router> from the module's provideCicerone, which takes no dependencies, so
 * this factory holds only the module. The holder and router factories receive this type through
 * their providers.
 */
package biz.i20.devicementbasestaff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class NavigatorModule_ProvideCiceroneFactory
    implements Factory<Cicerone<Router>> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideCiceroneFactory(NavigatorModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get, with no caching here. A null return throws a
   * NullPointerException carrying the message below.
   */
  @Override
  public Cicerone<Router> get() {
    return Preconditions.checkNotNull(
        module.provideCicerone(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Cicerone<Router> provideInstance(NavigatorModule module) {
    return proxyProvideCicerone(module);
  }

  public static NavigatorModule_ProvideCiceroneFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideCiceroneFactory(module);
  }

  public static Cicerone<Router> proxyProvideCicerone(NavigatorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCicerone(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
