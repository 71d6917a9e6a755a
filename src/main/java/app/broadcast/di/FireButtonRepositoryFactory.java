/*
 * Dagger factory for KeyboardEvents. Each get() resolves an ActService, a Clock and an
 * ActInfoProvider and passes them to the module's provideFireButtonCommentsInteractor, throwing if
 * that returns null. Its result feeds both FeaturePresenterFactory and
 * BroadcastLivePresenterFactory. Static create and provideFromProviders repeat the steps without
 * an instance.
 */
package app.broadcast.di;

import app.animation.Clock;
import app.feature.share.ActService;
import app.firebutton.model.KeyboardEvents;
import app.firebutton.model.ActInfoProvider;

public final class FireButtonRepositoryFactory implements dagger.internal.Factory<KeyboardEvents> {
  public final BroadcastLiveModule module;

  /**
   * Supplies the ActService passed on as database.
   */
  public final javax.inject.Provider<ActService> databaseProvider;

  /**
   * Supplies the Clock passed on as session, the same type FireButtonInteractorFactory uses.
   */
  public final javax.inject.Provider<Clock> sessionProvider;

  /**
   * Supplies the ActInfoProvider passed on as fireButtonRemote.
   */
  public final javax.inject.Provider<ActInfoProvider> fireButtonRemoteProvider;

  public FireButtonRepositoryFactory(BroadcastLiveModule module,
      javax.inject.Provider<ActService> databaseProvider,
      javax.inject.Provider<Clock> sessionProvider,
      javax.inject.Provider<ActInfoProvider> fireButtonRemoteProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.sessionProvider = sessionProvider;
    this.fireButtonRemoteProvider = fireButtonRemoteProvider;
  }

  @Override
  public KeyboardEvents get() {
    return provideFromProviders(module, databaseProvider, sessionProvider, fireButtonRemoteProvider);
  }

  public static FireButtonRepositoryFactory create(BroadcastLiveModule module,
      javax.inject.Provider<ActService> databaseProvider, javax.inject.Provider<Clock> sessionProvider,
      javax.inject.Provider<ActInfoProvider> fireButtonRemoteProvider) {
    return new FireButtonRepositoryFactory(module, databaseProvider, sessionProvider, fireButtonRemoteProvider);
  }

  public static KeyboardEvents provideFromProviders(BroadcastLiveModule module,
      javax.inject.Provider<ActService> databaseProvider, javax.inject.Provider<Clock> sessionProvider,
      javax.inject.Provider<ActInfoProvider> fireButtonRemoteProvider) {
    // Providers resolve in the order ActService, Clock, ActInfoProvider; a failure in one skips
    // the rest and the module call.
    return provideFireButtonRepository(module, databaseProvider.get(), sessionProvider.get(), fireButtonRemoteProvider.get());
  }

  public static KeyboardEvents provideFireButtonRepository(BroadcastLiveModule instance,
      ActService database, Clock session, ActInfoProvider fireButtonRemote) {
    // The module method's name differs from this helper's, so changes to how KeyboardEvents is
    // built belong in provideFireButtonCommentsInteractor.
    KeyboardEvents keyboardEvents = instance.provideFireButtonCommentsInteractor(database, session, fireButtonRemote);
    dagger.internal.Preconditions.checkNotNull(keyboardEvents, "Cannot return null from a non-@Nullable @Provides method");
    return keyboardEvents;
  }
}
