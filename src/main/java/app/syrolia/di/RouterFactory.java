/*
 * Supplies SyroliaView for the Dagger graph: get takes the interactor from interactorProvider,
 * passes it to the module's bindPresenter, checks it for null and returns it cast.
 * PresenterFactory does the same with bindInteractor, so in the component both bindings draw on
 * one interactor from the shared DoubleCheck provider.
 */
package app.syrolia.di;

import app.syrolia.SyroliaView;
import to.fire.mobile.sdk.syrolia.SyroliaComponentInteractorImpl;

/**
 * Provides SyroliaView, which is the same interactor object bound as the module's presenter and
 * then cast.
 */
public final class RouterFactory implements dagger.internal.Factory<SyroliaView> {
  public final SyroliaModule module;

  public final javax.inject.Provider<SyroliaComponentInteractorImpl> interactorProvider;

  public RouterFactory(SyroliaModule module,
      javax.inject.Provider<SyroliaComponentInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SyroliaView get() {
    return provideRouter(module, interactorProvider);
  }

  public static RouterFactory create(SyroliaModule module,
      javax.inject.Provider<SyroliaComponentInteractorImpl> interactorProvider) {
    return new RouterFactory(module, interactorProvider);
  }

  public static SyroliaView provideRouter(SyroliaModule instance,
      javax.inject.Provider<SyroliaComponentInteractorImpl> interactorProvider) {
    return provideRouterFromInteractor(instance, interactorProvider.get());
  }

  public static SyroliaView provideRouterFromInteractor(SyroliaModule instance,
      SyroliaComponentInteractorImpl interactor) {
    // bindPresenter runs before the null check, so a null interactor is handed to the module
    // before NullPointerException is thrown.
    instance.bindPresenter(interactor);
    dagger.internal.Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    // The cast depends on the interactor implementation also being a SyroliaView.
    return (SyroliaView) interactor;
  }
}
