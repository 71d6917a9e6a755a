/*
 * Supplies the SubItemPresenter from the interactor. get resolves the interactor provider and
 * passes it to PresenterModule.provideEmojiView, then returns that same interactor cast to
 * SubItemPresenter. The interactor type must therefore implement SubItemPresenter for this factory
 * to work.
 */
package app.firebutton.di;

import fireButton.view.SubItemPresenter;
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentInteractorImpl;

public final class ProvideFireButtonPresenterFactory implements dagger.internal.Factory<SubItemPresenter> {
  public final PresenterModule module;

  public final javax.inject.Provider<FireButtonComponentInteractorImpl> interactorProvider;

  public ProvideFireButtonPresenterFactory(PresenterModule module, javax.inject.Provider<FireButtonComponentInteractorImpl> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SubItemPresenter get() {  
    // No caching here, so every call resolves the interactor and calls the module again; the
    // component's DoubleCheck wrapper is what keeps one presenter.
    return providePresenter(module, interactorProvider);
  }

  public static ProvideFireButtonPresenterFactory create(PresenterModule module, javax.inject.Provider<FireButtonComponentInteractorImpl> interactorProvider) {  
    return new ProvideFireButtonPresenterFactory(module, interactorProvider);
  }

  public static SubItemPresenter providePresenter(PresenterModule module, javax.inject.Provider<FireButtonComponentInteractorImpl> interactorProvider) {  
    return providePresenterValue(module, interactorProvider.get());
  }

  public static SubItemPresenter providePresenterValue(PresenterModule module, FireButtonComponentInteractorImpl interactor) {  
    // Called only for its effect; nothing it returns is kept.
    module.provideEmojiView(interactor);
    // The cast throws ClassCastException if the interactor does not implement SubItemPresenter,
    // and a null interactor fails the check with NullPointerException.
    return dagger.internal.Preconditions.checkNotNull((SubItemPresenter) interactor, "Cannot return null from a non-@Nullable @Provides method");
  }
}
