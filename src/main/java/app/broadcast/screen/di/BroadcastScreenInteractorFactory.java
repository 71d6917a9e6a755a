/*
 * Dagger factory that exposes a BroadcastScreenInteractorImpl as a ScreenInteractor. get hands the
 * module and the impl provider to provide, which pulls one impl from the provider and passes it to
 * provideChecked. There the module's bindInteractor is called with that impl, and the same object
 * is returned.
 */
package app.broadcast.screen.di;

import app.broadcast.screen.ScreenInteractor;

import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastScreenInteractorFactory implements Factory<ScreenInteractor> {
  public final ScreenModule module;

  public final javax.inject.Provider<BroadcastScreenInteractorImpl> interactorProvider;

  public BroadcastScreenInteractorFactory(ScreenModule module,
      javax.inject.Provider<BroadcastScreenInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScreenInteractor get() {
    return provide(module, interactorProvider);
  }

  public static BroadcastScreenInteractorFactory create(ScreenModule module,
      javax.inject.Provider<BroadcastScreenInteractorImpl> interactorProvider) {
    return new BroadcastScreenInteractorFactory(module, interactorProvider);
  }

  public static ScreenInteractor provide(ScreenModule instance,
      javax.inject.Provider<BroadcastScreenInteractorImpl> interactorProvider) {
    // The provider's get runs on every call, so whether callers share one impl depends on how
    // interactorProvider is scoped.
    return provideChecked(instance, interactorProvider.get());
  }

  public static ScreenInteractor provideChecked(ScreenModule instance,
      BroadcastScreenInteractorImpl interactor) {
	  // The module call's result is not used; the interactor itself is provided.
	  instance.bindInteractor(interactor);
    // The null check runs after bindInteractor, so a null impl reaches the module before this
    // throws a NullPointerException.
    return Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
  }
}
