/*
 * Dagger member injector for the listener service: create keeps a provider of the interactor, and
 * injectMembers fetches one interactor from it per call and passes it to the static
 * injectFireButtonScreenInteractor, which writes it into the service's field.
 */
package biz.i20.fire_android.feature.firebutton;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireWearableListenerService_MembersInjector implements MembersInjector<FireWearableListenerService> {
  private final Provider<FireButtonScreenInteractor> fireButtonScreenInteractorProvider;

  public FireWearableListenerService_MembersInjector(
      Provider<FireButtonScreenInteractor> fireButtonScreenInteractorProvider) {
    this.fireButtonScreenInteractorProvider = fireButtonScreenInteractorProvider;
  }

  public static MembersInjector<FireWearableListenerService> create(
      Provider<FireButtonScreenInteractor> fireButtonScreenInteractorProvider) {
    return new FireWearableListenerService_MembersInjector(fireButtonScreenInteractorProvider);
  }

  @Override
  public void injectMembers(FireWearableListenerService instance) {
    // Each injection call asks the provider again, so two services injected separately get
    // whatever the binding's scope supplies.
    injectFireButtonScreenInteractor(instance, fireButtonScreenInteractorProvider.get());
  }

  public static void injectFireButtonScreenInteractor(FireWearableListenerService instance,
      FireButtonScreenInteractor fireButtonScreenInteractor) {
    // The field is assigned directly, so it must not be private.
    instance.fireButtonScreenInteractor = fireButtonScreenInteractor;
  }
}
