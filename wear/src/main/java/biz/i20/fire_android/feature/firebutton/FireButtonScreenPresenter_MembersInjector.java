/*
 * Dagger member injector for the presenter: create wraps a provider of the interactor, and
 * injectMembers asks it for one interactor per call and hands it to injectInteractor, which stores
 * it on the given presenter.
 */
package biz.i20.fire_android.feature.firebutton;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireButtonScreenPresenter_MembersInjector implements MembersInjector<FireButtonScreenPresenter> {
  private final Provider<FireButtonScreenInteractor> interactorProvider;

  public FireButtonScreenPresenter_MembersInjector(
      Provider<FireButtonScreenInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<FireButtonScreenPresenter> create(
      Provider<FireButtonScreenInteractor> interactorProvider) {
    return new FireButtonScreenPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(FireButtonScreenPresenter instance) {
    // The provider is read only here, at injection time, not when this injector is built.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(FireButtonScreenPresenter instance,
      FireButtonScreenInteractor interactor) {
    // The field is assigned directly, so it must not be private.
    instance.interactor = interactor;
  }
}
