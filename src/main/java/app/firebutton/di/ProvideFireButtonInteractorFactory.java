package app.firebutton.di;

import fireButton.view.FireButtonView;
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentInteractorImpl;

/**
 * Exposes the shared interactor as a FireButtonView. No separate view object is created.
 */
public final class ProvideFireButtonInteractorFactory implements g.a.b_2<FireButtonView> {
  public final PresenterModule module;

  public final i.a.a<FireButtonComponentInteractorImpl> interactorProvider;

  public ProvideFireButtonInteractorFactory(PresenterModule module, i.a.a<FireButtonComponentInteractorImpl> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FireButtonView get() {  
    return provideInteractor(module, interactorProvider);
  }

  public static ProvideFireButtonInteractorFactory create(PresenterModule module, i.a.a<FireButtonComponentInteractorImpl> interactorProvider) {  
    return new ProvideFireButtonInteractorFactory(module, interactorProvider);
  }

  /**
   * Pulls the interactor from its provider on every call, so whether the instance is shared
   * depends on how that provider was wrapped.
   */
  public static FireButtonView provideInteractor(PresenterModule module, i.a.a<FireButtonComponentInteractorImpl> interactorProvider) {  
    return provideInteractorValue(module, interactorProvider.get());
  }

  /**
   * The module is told about the interactor for its side effect. Its result is not used, and the
   * interactor itself is cast and returned, so it must implement FireButtonView.
   */
  public static FireButtonView provideInteractorValue(PresenterModule module, FireButtonComponentInteractorImpl interactor) {  
    module.provideFireButtonView(interactor);
    return g.a.d_2.b((FireButtonView) interactor, "Cannot return null from a non-@Nullable @Provides method");
  }
}
