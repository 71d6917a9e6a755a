package app.broadcast.screen.di;

import app.broadcast.screen.ScreenInteractor;

import app.firebutton.model.ActInfoProvider;

import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenPresenter;

import g.a.b_2;
import g.a.d_2;

import n.a.a.f_2;

/**
 * Builds the presenter through the module from an f_2, a ScreenInteractor and an ActInfoProvider.
 */
public final class BroadcastScreenPresenterFactory implements b_2<BroadcastScreenPresenter> {
  public final ScreenModule module;

  public final i.a.a<f_2> apiServiceProvider;

  public final i.a.a<ScreenInteractor> routerProvider;

  public final i.a.a<ActInfoProvider> stateHolderProvider;

  public BroadcastScreenPresenterFactory(ScreenModule module,
      i.a.a<f_2> apiServiceProvider,
      i.a.a<ScreenInteractor> routerProvider,
      i.a.a<ActInfoProvider> stateHolderProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.routerProvider = routerProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public BroadcastScreenPresenter get() {
    return provide(module, apiServiceProvider, routerProvider, stateHolderProvider);
  }

  public static BroadcastScreenPresenterFactory create(ScreenModule module,
      i.a.a<f_2> apiServiceProvider,
      i.a.a<ScreenInteractor> routerProvider,
      i.a.a<ActInfoProvider> stateHolderProvider) {
    return new BroadcastScreenPresenterFactory(module, apiServiceProvider, routerProvider, stateHolderProvider);
  }

  public static BroadcastScreenPresenter provide(ScreenModule instance,
      i.a.a<f_2> apiServiceProvider,
      i.a.a<ScreenInteractor> routerProvider,
      i.a.a<ActInfoProvider> stateHolderProvider) {
    // The three providers are queried fresh on each call.
    return provideChecked(instance, apiServiceProvider.get(), routerProvider.get(), stateHolderProvider.get());
  }

  public static BroadcastScreenPresenter provideChecked(ScreenModule instance, f_2 apiService,
      ScreenInteractor router, ActInfoProvider stateHolder) {
    // Argument order must match providePresenter's parameters; a null result throws.
    return d_2.b(instance.providePresenter(apiService, router, stateHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
