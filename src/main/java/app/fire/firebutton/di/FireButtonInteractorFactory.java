/*
 * Creates a FireButtonInteractor for Dagger from a Clock, a PageSource and an ActInfoProvider.
 * Each is fetched from its provider and passed to FireButtonModule2.provideFireButtonInteractor.
 * The instance method get and the static provideInstance share provideInteractor, which throws
 * NullPointerException if the module returns null.
 */
package app.fire.firebutton.di;

import app.animation.Clock;
import app.firebutton.model.ActInfoProvider;
import app.session.PageSource;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FireButtonInteractorFactory implements Factory<FireButtonInteractor> {
  public final FireButtonModule2 module;

  /**
   * Despite the name optionsProvider, this supplies the Clock that becomes the module's first
   * argument.
   */
  public final Provider<Clock> optionsProvider;

  /**
   * Supplies the PageSource that becomes the module's second argument.
   */
  public final Provider<PageSource> dataProvider;

  public final Provider<ActInfoProvider> routerProvider;

  public FireButtonInteractorFactory(FireButtonModule2 module,
      Provider<Clock> optionsProvider, Provider<PageSource> dataProvider,
      Provider<ActInfoProvider> routerProvider) {
    this.module = module;
    this.optionsProvider = optionsProvider;
    this.dataProvider = dataProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FireButtonInteractor get() {
    // The three providers are queried in argument order (Clock, PageSource, ActInfoProvider)
    // before the module runs, and an exception from any of them stops creation.
    return provideInteractor(module, optionsProvider.get(), dataProvider.get(), routerProvider.get());
  }

  public static FireButtonInteractorFactory create(FireButtonModule2 module,
      Provider<Clock> optionsProvider, Provider<PageSource> dataProvider,
      Provider<ActInfoProvider> routerProvider) {
    return new FireButtonInteractorFactory(module, optionsProvider, dataProvider, routerProvider);
  }

  public static FireButtonInteractor provideInstance(FireButtonModule2 instance,
      Provider<Clock> optionsProvider, Provider<PageSource> dataProvider,
      Provider<ActInfoProvider> routerProvider) {
    return provideInteractor(instance, optionsProvider.get(), dataProvider.get(), routerProvider.get());
  }

  public static FireButtonInteractor provideInteractor(FireButtonModule2 instance, Clock options,
      PageSource data, ActInfoProvider router) {
    return Preconditions.checkNotNull(instance.provideFireButtonInteractor(options, data, router),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
