/*
 * Produces the syrolia interactor for the Dagger graph. get passes the held module and PageSource
 * provider to provideInteractor, which resolves the PageSource and hands it to
 * provideInteractorFromActivity. There the module builds the interactor and a null result is
 * refused.
 */
package app.syrolia.di;

import app.session.PageSource;
import to.fire.mobile.sdk.syrolia.SyroliaComponentInteractorImpl;

public final class InteractorFactory implements dagger.internal.Factory<SyroliaComponentInteractorImpl> {
  public final SyroliaModule module;

  public final javax.inject.Provider<PageSource> activityProvider;

  public InteractorFactory(SyroliaModule module, javax.inject.Provider<PageSource> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SyroliaComponentInteractorImpl get() {
    // Each call resolves the PageSource and asks the module again; caching happens outside, where
    // the component wraps this factory in DoubleCheck.
    return provideInteractor(module, activityProvider);
  }

  public static InteractorFactory create(SyroliaModule module,
      javax.inject.Provider<PageSource> activityProvider) {
    return new InteractorFactory(module, activityProvider);
  }

  public static SyroliaComponentInteractorImpl provideInteractor(SyroliaModule instance,
      javax.inject.Provider<PageSource> activityProvider) {
    return provideInteractorFromActivity(instance, activityProvider.get());
  }

  public static SyroliaComponentInteractorImpl provideInteractorFromActivity(
      SyroliaModule instance, PageSource activity) {
    SyroliaComponentInteractorImpl interactor = instance.provideInteractor(activity);
    dagger.internal.Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
