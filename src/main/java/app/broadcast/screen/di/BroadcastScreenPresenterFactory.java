/*
 * Dagger factory for BroadcastScreenPresenter: each get resolves the three stored providers and
 * passes their values, in that order, to ScreenModule.providePresenter, and a null result is
 * rejected. Its ScreenInteractor and ActInfoProvider input types are the ones that
 * BroadcastScreenInteractorFactory and BroadcastScreenStateFactory produce, and both of those
 * return the BroadcastScreenInteractorImpl they are given.
 */
package app.broadcast.screen.di;

import app.broadcast.screen.ScreenInteractor;

import app.firebutton.model.ActInfoProvider;

import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Router;

/**
 * Builds the presenter through the module from a Router, a ScreenInteractor and an ActInfoProvider.
 */
public final class BroadcastScreenPresenterFactory implements Factory<BroadcastScreenPresenter> {
  public final ScreenModule module;

  /**
   * Supplies the Router passed as providePresenter's first argument.
   */
  public final javax.inject.Provider<Router> apiServiceProvider;

  /**
   * Supplies the ScreenInteractor passed as providePresenter's second argument.
   */
  public final javax.inject.Provider<ScreenInteractor> routerProvider;

  /**
   * Supplies the ActInfoProvider passed as providePresenter's third argument.
   */
  public final javax.inject.Provider<ActInfoProvider> stateHolderProvider;

  public BroadcastScreenPresenterFactory(ScreenModule module,
      javax.inject.Provider<Router> apiServiceProvider,
      javax.inject.Provider<ScreenInteractor> routerProvider,
      javax.inject.Provider<ActInfoProvider> stateHolderProvider) {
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
      javax.inject.Provider<Router> apiServiceProvider,
      javax.inject.Provider<ScreenInteractor> routerProvider,
      javax.inject.Provider<ActInfoProvider> stateHolderProvider) {
    return new BroadcastScreenPresenterFactory(module, apiServiceProvider, routerProvider, stateHolderProvider);
  }

  public static BroadcastScreenPresenter provide(ScreenModule instance,
      javax.inject.Provider<Router> apiServiceProvider,
      javax.inject.Provider<ScreenInteractor> routerProvider,
      javax.inject.Provider<ActInfoProvider> stateHolderProvider) {
    // Fresh values are requested from all three providers on every call, left to right, before the
    // module builds the presenter.
    return provideChecked(instance, apiServiceProvider.get(), routerProvider.get(), stateHolderProvider.get());
  }

  public static BroadcastScreenPresenter provideChecked(ScreenModule instance, Router apiService,
      ScreenInteractor router, ActInfoProvider stateHolder) {
    // If providePresenter returns null, this throws a NullPointerException with this message
    // instead of handing null to the injector.
    return Preconditions.checkNotNull(instance.providePresenter(apiService, router, stateHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
