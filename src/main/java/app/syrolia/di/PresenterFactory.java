package app.syrolia.di;

import app.syrolia.SyroliaInteractor;
import to.fire.mobile.sdk.syrolia.SyroliaComponentInteractorImpl;

/**
 * Provides SyroliaInteractor by binding the shared interactor into the module and casting it.
 */
public final class PresenterFactory implements dagger.internal.Factory<SyroliaInteractor> {
  public final SyroliaModule module;

  public final javax.inject.Provider<SyroliaComponentInteractorImpl> interactorProvider;

  public PresenterFactory(SyroliaModule module,
      javax.inject.Provider<SyroliaComponentInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SyroliaInteractor get() {
    return providePresenter(module, interactorProvider);
  }

  public static PresenterFactory create(SyroliaModule module,
      javax.inject.Provider<SyroliaComponentInteractorImpl> interactorProvider) {
    return new PresenterFactory(module, interactorProvider);
  }

  public static SyroliaInteractor providePresenter(SyroliaModule instance,
      javax.inject.Provider<SyroliaComponentInteractorImpl> interactorProvider) {
    // Gets the interactor from its provider on each call; reuse comes only from how the component
    // scopes that provider.
    return providePresenterFromInteractor(instance, interactorProvider.get());
  }

  public static SyroliaInteractor providePresenterFromInteractor(SyroliaModule instance,
      SyroliaComponentInteractorImpl interactor) {
    // The interactor is bound into the module before the null check, so a null value reaches the
    // module first.
    instance.bindInteractor(interactor);
    dagger.internal.Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    // The cast depends on the interactor implementation also being a SyroliaInteractor; if it is
    // not, this throws ClassCastException.
    return (SyroliaInteractor) interactor;
  }
}
