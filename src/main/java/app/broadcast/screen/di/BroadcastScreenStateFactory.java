/*
 * Dagger factory that exposes a BroadcastScreenInteractorImpl as an ActInfoProvider. provide pulls
 * one impl from interactorProvider, and provideChecked calls the module's bindBroadcastProvider
 * with it, then returns that same object. BroadcastScreenInteractorFactory has the same shape for
 * ScreenInteractor.
 */
package app.broadcast.screen.di;

import app.firebutton.model.ActInfoProvider;

import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastScreenStateFactory implements Factory<ActInfoProvider> {
  public final ScreenModule module;

  public final javax.inject.Provider<BroadcastScreenInteractorImpl> interactorProvider;

  public BroadcastScreenStateFactory(ScreenModule module,
      javax.inject.Provider<BroadcastScreenInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActInfoProvider get() {
    return provide(module, interactorProvider);
  }

  public static BroadcastScreenStateFactory create(ScreenModule module,
      javax.inject.Provider<BroadcastScreenInteractorImpl> interactorProvider) {
    return new BroadcastScreenStateFactory(module, interactorProvider);
  }

  public static ActInfoProvider provide(ScreenModule instance,
      javax.inject.Provider<BroadcastScreenInteractorImpl> interactorProvider) {
    // One impl is requested per call, so whether it is the same object the ScreenInteractor
    // binding got depends on the provider's scope.
    return provideChecked(instance, interactorProvider.get());
  }

  public static ActInfoProvider provideChecked(ScreenModule instance,
      BroadcastScreenInteractorImpl interactor) {
	  // The module call's result is not used; the interactor itself is provided.
	  instance.bindBroadcastProvider(interactor);
    // The check runs after bindBroadcastProvider, so a null impl reaches the module before this
    // throws a NullPointerException.
    return Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
  }
}
