/*
 * Supplies a NavigatorHolder by passing the Cicerone from its provider to the module's
 * provideHolder. The router factory also derives its Router from a Cicerone provider, so the
 * holder and the router each come from whichever Cicerone their provider yields.
 */
package biz.i20.devicementbasestaff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class NavigatorModule_ProvideHolderFactory
    implements Factory<NavigatorHolder> {
  private final NavigatorModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public NavigatorModule_ProvideHolderFactory(
      NavigatorModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  /**
   * Fetches the Cicerone and calls the module on every call. A null holder throws with the message
   * below.
   */
  @Override
  public NavigatorHolder get() {
    return Preconditions.checkNotNull(
        module.provideHolder(ciceroneProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the Cicerone once and hands it to proxyProvideHolder, which applies the null check.
   */
  public static NavigatorHolder provideInstance(
      NavigatorModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return proxyProvideHolder(module, ciceroneProvider.get());
  }

  /**
   * Only stores the arguments.
   */
  public static NavigatorModule_ProvideHolderFactory create(
      NavigatorModule module,
      javax.inject.Provider<Cicerone<Router>> ciceroneProvider) {
    return new NavigatorModule_ProvideHolderFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder proxyProvideHolder(
      NavigatorModule instance,
      Cicerone<Router> cicerone) {
    return Preconditions.checkNotNull(
        instance.provideHolder(cicerone),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
