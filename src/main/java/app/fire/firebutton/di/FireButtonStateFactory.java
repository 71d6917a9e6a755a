/*
 * Supplies the FireButtonPresenterImpl binding by feeding a Clock, a PageSource and an
 * ActInfoProvider into FireButtonModule2.provideControlInteractorImpl. The same impl type is the
 * input of FireButtonListenerFactory, which republishes it as FireButtonPresenter2. get and
 * provideInstance both route through provideState and its null check.
 */
package app.fire.firebutton.di;

import app.animation.Clock;
import app.firebutton.model.ActInfoProvider;
import app.firebutton.model.FireButtonPresenterImpl;
import app.session.PageSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FireButtonStateFactory implements Factory<FireButtonPresenterImpl> {
  public final FireButtonModule2 module;

  /**
   * Named dataProvider but supplies the Clock, the first module argument.
   */
  public final Provider<Clock> dataProvider;

  /**
   * Named configProvider but supplies the PageSource, the second module argument.
   */
  public final Provider<PageSource> configProvider;

  public final Provider<ActInfoProvider> routerProvider;

  public FireButtonStateFactory(FireButtonModule2 module, Provider<Clock> dataProvider,
      Provider<PageSource> configProvider, Provider<ActInfoProvider> routerProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FireButtonPresenterImpl get() {
    // Each get fetches all three inputs again and calls the module again; nothing is held between
    // calls.
    return provideState(module, dataProvider.get(), configProvider.get(), routerProvider.get());
  }

  public static FireButtonStateFactory create(FireButtonModule2 module,
      Provider<Clock> dataProvider, Provider<PageSource> configProvider,
      Provider<ActInfoProvider> routerProvider) {
    return new FireButtonStateFactory(module, dataProvider, configProvider, routerProvider);
  }

  public static FireButtonPresenterImpl provideInstance(FireButtonModule2 instance,
      Provider<Clock> dataProvider, Provider<PageSource> configProvider,
      Provider<ActInfoProvider> routerProvider) {
    return provideState(instance, dataProvider.get(), configProvider.get(), routerProvider.get());
  }

  public static FireButtonPresenterImpl provideState(FireButtonModule2 instance, Clock data,
      PageSource config, ActInfoProvider router) {
    return Preconditions.checkNotNull(instance.provideControlInteractorImpl(data, config, router),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
