/*
 * Turns a FireButtonInteractor into a FireButtonPresenter2 through the module's
 * provideFireButtonControlInteractor, rejecting null. Each get() resolves the interactor provider
 * again, and the result type is an input of both FeaturePresenterFactory and
 * BroadcastLivePresenterFactory.
 */
package app.broadcast.di;

import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor;

import app.firebutton.model.FireButtonPresenter2;

public final class FireButtonModelFactory implements dagger.internal.Factory<FireButtonPresenter2> {
  public final BroadcastLiveModule module;

  /**
   * Supplies the interactor, the type FireButtonInteractorFactory builds; it is resolved once per
   * get().
   */
  public final javax.inject.Provider<FireButtonInteractor> fireButtonInteractorProvider;

  public FireButtonModelFactory(BroadcastLiveModule module,
      javax.inject.Provider<FireButtonInteractor> fireButtonInteractorProvider) {
    this.module = module;
    this.fireButtonInteractorProvider = fireButtonInteractorProvider;
  }

  @Override
  public FireButtonPresenter2 get() {
    return provideFromProviders(module, fireButtonInteractorProvider);
  }

  public static FireButtonModelFactory create(BroadcastLiveModule module,
      javax.inject.Provider<FireButtonInteractor> fireButtonInteractorProvider) {
    return new FireButtonModelFactory(module, fireButtonInteractorProvider);
  }

  public static FireButtonPresenter2 provideFromProviders(BroadcastLiveModule module,
      javax.inject.Provider<FireButtonInteractor> fireButtonInteractorProvider) {
    return provideFireButtonModel(module, fireButtonInteractorProvider.get());
  }

  public static FireButtonPresenter2 provideFireButtonModel(BroadcastLiveModule instance,
      FireButtonInteractor fireButtonInteractor) {
    // The module method's name differs from this helper's, so changes to how this object is built
    // belong in provideFireButtonControlInteractor.
    FireButtonPresenter2 fireButtonPresenter2 = instance.provideFireButtonControlInteractor(fireButtonInteractor);
    // A null result throws NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(fireButtonPresenter2, "Cannot return null from a non-@Nullable @Provides method");
    return fireButtonPresenter2;
  }
}
