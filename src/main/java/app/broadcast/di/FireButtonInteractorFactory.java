package app.broadcast.di;

import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor;

import app.animation.Clock;
import app.firebutton.model.ActInfoProvider;
import app.session.PageSource;

/**
 * Builds FireButtonInteractor through the module from a Clock, a PageSource and an
 * ActInfoProvider.
 */
public final class FireButtonInteractorFactory implements g.a.b_2<FireButtonInteractor> {
  public final BroadcastLiveModule module;

  public final i.a.a<Clock> sessionProvider;

  public final i.a.a<PageSource> settingsStoreProvider;

  public final i.a.a<ActInfoProvider> fireButtonApiProvider;

  public FireButtonInteractorFactory(BroadcastLiveModule module,
      i.a.a<Clock> sessionProvider,
      i.a.a<PageSource> settingsStoreProvider,
      i.a.a<ActInfoProvider> fireButtonApiProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.fireButtonApiProvider = fireButtonApiProvider;
  }

  @Override
  public FireButtonInteractor get() {
    // Each call resolves all three providers, so results are not shared by this factory.
    return provideFromProviders(module, sessionProvider, settingsStoreProvider, fireButtonApiProvider);
  }

  public static FireButtonInteractorFactory create(BroadcastLiveModule module,
      i.a.a<Clock> sessionProvider, i.a.a<PageSource> settingsStoreProvider,
      i.a.a<ActInfoProvider> fireButtonApiProvider) {
    return new FireButtonInteractorFactory(module, sessionProvider, settingsStoreProvider, fireButtonApiProvider);
  }

  public static FireButtonInteractor provideFromProviders(BroadcastLiveModule module,
      i.a.a<Clock> sessionProvider, i.a.a<PageSource> settingsStoreProvider,
      i.a.a<ActInfoProvider> fireButtonApiProvider) {
    // Resolution order follows the argument list: Clock, PageSource, then ActInfoProvider.
    return provideFireButtonInteractor(module, sessionProvider.get(), settingsStoreProvider.get(), fireButtonApiProvider.get());
  }

  public static FireButtonInteractor provideFireButtonInteractor(BroadcastLiveModule instance,
      Clock session, PageSource settingsStore, ActInfoProvider fireButtonApi) {
    // Arguments are passed in the same order the module method declares.
    FireButtonInteractor fireButtonInteractor = instance.provideFireButtonInteractor(session, settingsStore, fireButtonApi);
    // Rejects a null module result with this message, so consumers never receive null.
    g.a.d_2.b(fireButtonInteractor, "Cannot return null from a non-@Nullable @Provides method");
    return fireButtonInteractor;
  }
}
