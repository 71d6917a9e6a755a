/*
 * Makes a FireButtonComponentInteractorImpl by passing a Clock to
 * PresenterModule.provideInteractor. get resolves the Clock provider, and the static value method
 * calls the module and rejects a null result. The static forms let callers run the same steps with
 * a provider or with a Clock they already hold.
 */
package app.firebutton.di;

import app.animation.Clock;

import to.fire.mobile.sdk.firebutton.component.FireButtonComponentInteractorImpl;

public final class ProvideFireButtonComponentInteractorFactory implements dagger.internal.Factory<FireButtonComponentInteractorImpl> {
  public final PresenterModule module;

  public final javax.inject.Provider<Clock> componentProvider;

  public ProvideFireButtonComponentInteractorFactory(PresenterModule module, javax.inject.Provider<Clock> componentProvider) {  
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public FireButtonComponentInteractorImpl get() {  
    // Each call asks the module again, with no caching of its own; the component gets one shared
    // interactor only because it wraps this factory in DoubleCheck.
    return provideInteractor(module, componentProvider);
  }

  public static ProvideFireButtonComponentInteractorFactory create(PresenterModule module, javax.inject.Provider<Clock> componentProvider) {  
    return new ProvideFireButtonComponentInteractorFactory(module, componentProvider);
  }

  public static FireButtonComponentInteractorImpl provideInteractor(PresenterModule module, javax.inject.Provider<Clock> componentProvider) {  
    // The Clock is resolved on every call, so a time source that returns null fails here, before
    // the module is asked.
    return provideInteractorValue(module, componentProvider.get());
  }

  public static FireButtonComponentInteractorImpl provideInteractorValue(PresenterModule module, Clock component) {  
    FireButtonComponentInteractorImpl proxyResult = module.provideInteractor(component);
    // If the module returns null, this throws NullPointerException with the message instead of
    // handing null to the presenters.
    return dagger.internal.Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
