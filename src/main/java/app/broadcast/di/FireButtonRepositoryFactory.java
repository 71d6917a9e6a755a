package app.broadcast.di;

import app.animation.Clock;
import app.feature.share.ActService;
import app.firebutton.model.KeyboardEvents;
import app.firebutton.model.ActInfoProvider;

/**
 * Builds KeyboardEvents through the module's provideFireButtonCommentsInteractor from three
 * providers.
 */
public final class FireButtonRepositoryFactory implements g.a.b_2<KeyboardEvents> {
  public final BroadcastLiveModule module;

  public final i.a.a<ActService> databaseProvider;

  public final i.a.a<Clock> sessionProvider;

  public final i.a.a<ActInfoProvider> fireButtonRemoteProvider;

  public FireButtonRepositoryFactory(BroadcastLiveModule module,
      i.a.a<ActService> databaseProvider,
      i.a.a<Clock> sessionProvider,
      i.a.a<ActInfoProvider> fireButtonRemoteProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.sessionProvider = sessionProvider;
    this.fireButtonRemoteProvider = fireButtonRemoteProvider;
  }

  @Override
  public KeyboardEvents get() {
    // Resolves all three providers on every call; the factory keeps no result between calls.
    return provideFromProviders(module, databaseProvider, sessionProvider, fireButtonRemoteProvider);
  }

  public static FireButtonRepositoryFactory create(BroadcastLiveModule module,
      i.a.a<ActService> databaseProvider, i.a.a<Clock> sessionProvider,
      i.a.a<ActInfoProvider> fireButtonRemoteProvider) {
    return new FireButtonRepositoryFactory(module, databaseProvider, sessionProvider, fireButtonRemoteProvider);
  }

  public static KeyboardEvents provideFromProviders(BroadcastLiveModule module,
      i.a.a<ActService> databaseProvider, i.a.a<Clock> sessionProvider,
      i.a.a<ActInfoProvider> fireButtonRemoteProvider) {
    // Providers are resolved in order: ActService, then Clock, then ActInfoProvider.
    return provideFireButtonRepository(module, databaseProvider.get(), sessionProvider.get(), fireButtonRemoteProvider.get());
  }

  public static KeyboardEvents provideFireButtonRepository(BroadcastLiveModule instance,
      ActService database, Clock session, ActInfoProvider fireButtonRemote) {
    // Argument order must match the module method: ActService, Clock, then ActInfoProvider.
    KeyboardEvents keyboardEvents = instance.provideFireButtonCommentsInteractor(database, session, fireButtonRemote);
    // A null from the module fails here with this message.
    g.a.d_2.b(keyboardEvents, "Cannot return null from a non-@Nullable @Provides method");
    return keyboardEvents;
  }
}
