/*
 * Produces a FireButtonInteractor for Dagger. Each get() resolves a Clock, a PageSource and an
 * ActInfoProvider and passes them to the module's provideFireButtonInteractor, rejecting a null
 * result. The interactor it yields is the input of FireButtonModelFactory and one of
 * BroadcastLivePresenterFactory's inputs. The static methods repeat these steps without needing a
 * factory instance.
 */
package app.broadcast.di;

import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor;

import app.animation.Clock;
import app.firebutton.model.ActInfoProvider;
import app.session.PageSource;

public final class FireButtonInteractorFactory implements dagger.internal.Factory<FireButtonInteractor> {
  /**
   * Module whose provideFireButtonInteractor builds the interactor; it is shared by all get()
   * calls.
   */
  public final BroadcastLiveModule module;

  /**
   * Supplies the Clock passed on as session.
   */
  public final javax.inject.Provider<Clock> sessionProvider;

  /**
   * Supplies the PageSource passed on as settingsStore.
   */
  public final javax.inject.Provider<PageSource> settingsStoreProvider;

  /**
   * Supplies the ActInfoProvider passed on as fireButtonApi; FireButtonRepositoryFactory takes the
   * same type.
   */
  public final javax.inject.Provider<ActInfoProvider> fireButtonApiProvider;

  public FireButtonInteractorFactory(BroadcastLiveModule module,
      javax.inject.Provider<Clock> sessionProvider,
      javax.inject.Provider<PageSource> settingsStoreProvider,
      javax.inject.Provider<ActInfoProvider> fireButtonApiProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.fireButtonApiProvider = fireButtonApiProvider;
  }

  @Override
  public FireButtonInteractor get() {
    return provideFromProviders(module, sessionProvider, settingsStoreProvider, fireButtonApiProvider);
  }

  public static FireButtonInteractorFactory create(BroadcastLiveModule module,
      javax.inject.Provider<Clock> sessionProvider, javax.inject.Provider<PageSource> settingsStoreProvider,
      javax.inject.Provider<ActInfoProvider> fireButtonApiProvider) {
    return new FireButtonInteractorFactory(module, sessionProvider, settingsStoreProvider, fireButtonApiProvider);
  }

  public static FireButtonInteractor provideFromProviders(BroadcastLiveModule module,
      javax.inject.Provider<Clock> sessionProvider, javax.inject.Provider<PageSource> settingsStoreProvider,
      javax.inject.Provider<ActInfoProvider> fireButtonApiProvider) {
    // Resolves the three providers in order, Clock first; an exception from one stops the rest and
    // skips the module call.
    return provideFireButtonInteractor(module, sessionProvider.get(), settingsStoreProvider.get(), fireButtonApiProvider.get());
  }

  public static FireButtonInteractor provideFireButtonInteractor(BroadcastLiveModule instance,
      Clock session, PageSource settingsStore, ActInfoProvider fireButtonApi) {
    FireButtonInteractor fireButtonInteractor = instance.provideFireButtonInteractor(session, settingsStore, fireButtonApi);
    // A null result throws NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(fireButtonInteractor, "Cannot return null from a non-@Nullable @Provides method");
    return fireButtonInteractor;
  }
}
