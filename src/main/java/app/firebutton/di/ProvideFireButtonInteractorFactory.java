/*
 * Supplies the FireButtonView from the interactor. get resolves the interactor provider and passes
 * it to PresenterModule.provideFireButtonView, then returns that same interactor cast to
 * FireButtonView. The interactor type must therefore implement FireButtonView for this factory to
 * work.
 */
package app.firebutton.di;

import fireButton.view.FireButtonView;
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentInteractorImpl;

public final class ProvideFireButtonInteractorFactory implements dagger.internal.Factory<FireButtonView> {
  public final PresenterModule module;

  public final javax.inject.Provider<FireButtonComponentInteractorImpl> interactorProvider;

  public ProvideFireButtonInteractorFactory(PresenterModule module, javax.inject.Provider<FireButtonComponentInteractorImpl> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FireButtonView get() {  
    // No caching here, so every call resolves the interactor and calls the module again; the
    // component's DoubleCheck wrapper is what makes the view a single instance.
    return provideInteractor(module, interactorProvider);
  }

  public static ProvideFireButtonInteractorFactory create(PresenterModule module, javax.inject.Provider<FireButtonComponentInteractorImpl> interactorProvider) {  
    return new ProvideFireButtonInteractorFactory(module, interactorProvider);
  }

  public static FireButtonView provideInteractor(PresenterModule module, javax.inject.Provider<FireButtonComponentInteractorImpl> interactorProvider) {  
    return provideInteractorValue(module, interactorProvider.get());
  }

  public static FireButtonView provideInteractorValue(PresenterModule module, FireButtonComponentInteractorImpl interactor) {  
    // Called only for its effect; nothing it returns is kept.
    module.provideFireButtonView(interactor);
    // The cast throws ClassCastException if the interactor does not implement FireButtonView, and
    // a null interactor fails the check with NullPointerException.
    return dagger.internal.Preconditions.checkNotNull((FireButtonView) interactor, "Cannot return null from a non-@Nullable @Provides method");
  }
}
