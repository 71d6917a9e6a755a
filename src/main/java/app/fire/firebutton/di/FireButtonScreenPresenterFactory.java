/*
 * Builds the FireButtonScreenPresenter from a cicerone Router, a VotesInteractor and a
 * GearIntegration. Each is taken from its provider and passed to
 * FireButtonModule2.provideFireButtonScreenPresenter. get and provideInstance differ only in where
 * the module and providers come from, and both end in provideScreenPresenter and its null check.
 */
package app.fire.firebutton.di;

import app.gear.integration.GearIntegration;
import ru.terrakok.cicerone.Router;
import biz.i20.fire_android.feature.firebutton.FireButtonScreenPresenter;
import biz.i20.fire_android.feature.firebutton.model.VotesInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FireButtonScreenPresenterFactory implements Factory<FireButtonScreenPresenter> {
  public final FireButtonModule2 module;

  /**
   * Field names are not reliable here: screenProvider supplies the Router and voteStateProvider
   * supplies the GearIntegration.
   */
  public final Provider<Router> screenProvider;

  public final Provider<VotesInteractor> interactorProvider;

  public final Provider<GearIntegration> voteStateProvider;

  public FireButtonScreenPresenterFactory(FireButtonModule2 module,
      Provider<Router> screenProvider, Provider<VotesInteractor> interactorProvider,
      Provider<GearIntegration> voteStateProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
    this.interactorProvider = interactorProvider;
    this.voteStateProvider = voteStateProvider;
  }

  @Override
  public FireButtonScreenPresenter get() {
    // Left-to-right argument evaluation fixes the fetch order as Router, VotesInteractor,
    // GearIntegration, and a failing provider prevents the module call.
    return provideScreenPresenter(module, screenProvider.get(), interactorProvider.get(), voteStateProvider.get());
  }

  public static FireButtonScreenPresenterFactory create(FireButtonModule2 module,
      Provider<Router> screenProvider, Provider<VotesInteractor> interactorProvider,
      Provider<GearIntegration> voteStateProvider) {
    return new FireButtonScreenPresenterFactory(module, screenProvider, interactorProvider, voteStateProvider);
  }

  public static FireButtonScreenPresenter provideInstance(FireButtonModule2 instance,
      Provider<Router> screenProvider, Provider<VotesInteractor> interactorProvider,
      Provider<GearIntegration> voteStateProvider) {
    return provideScreenPresenter(instance, screenProvider.get(), interactorProvider.get(), voteStateProvider.get());
  }

  /**
   * The GearIntegration parameter is passed as the module's third argument with no checks of its
   * own. Only the returned presenter is null-checked.
   */
  public static FireButtonScreenPresenter provideScreenPresenter(FireButtonModule2 instance,
      Router screen, VotesInteractor interactor, GearIntegration gearIntegration) {
    return Preconditions.checkNotNull(instance.provideFireButtonScreenPresenter(screen, interactor, gearIntegration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
