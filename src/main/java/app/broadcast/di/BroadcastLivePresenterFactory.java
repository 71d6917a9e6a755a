/*
 * Dagger factory for BroadcastLivePresenter. It holds the module and seven providers, and each
 * get() calls get() on every provider and passes the values to the module's
 * provideBroadcastLivePresenter, checking that the result is not null. The static methods expose
 * the same steps separately: create builds a factory, provideFromProviders resolves providers, and
 * provideBroadcastLivePresenter calls the module with values already at hand. The
 * FireButtonInteractor, KeyboardEvents, ToggleActions and FireButtonPresenter2 inputs are types
 * that other factories in this package produce.
 */
package app.broadcast.di;

import biz.i20.fire_android.feature.broadcast.live.BroadcastLivePresenter;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor;

import app.broadcast.actions.ToggleActions;
import app.firebutton.model.FireButtonPresenter2;
import app.firebutton.model.KeyboardEvents;
import app.gear.integration.GearIntegration;

import ru.terrakok.cicerone.Router;

public final class BroadcastLivePresenterFactory implements dagger.internal.Factory<BroadcastLivePresenter> {
  /**
   * Module whose provider method builds the presenter; the same instance serves every get() call.
   */
  public final BroadcastLiveModule module;

  /**
   * Unboxed with intValue() in provideFromProviders, so a null Integer from this provider throws
   * NullPointerException.
   */
  public final javax.inject.Provider<Integer> broadcastIdProvider;

  public final javax.inject.Provider<Router> routerProvider;

  public final javax.inject.Provider<FireButtonInteractor> fireButtonInteractorProvider;

  /**
   * Supplies the KeyboardEvents value passed on as fireButtonState.
   */
  public final javax.inject.Provider<KeyboardEvents> fireButtonStateProvider;

  /**
   * Supplies the ToggleActions value passed on as featurePresenter.
   */
  public final javax.inject.Provider<ToggleActions> featurePresenterProvider;

  public final javax.inject.Provider<FireButtonPresenter2> fireButtonModelProvider;

  /**
   * Supplies the GearIntegration value passed on as liveChannel.
   */
  public final javax.inject.Provider<GearIntegration> liveChannelProvider;

  public BroadcastLivePresenterFactory(BroadcastLiveModule module,
      javax.inject.Provider<Integer> broadcastIdProvider,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<FireButtonInteractor> fireButtonInteractorProvider,
      javax.inject.Provider<KeyboardEvents> fireButtonStateProvider,
      javax.inject.Provider<ToggleActions> featurePresenterProvider,
      javax.inject.Provider<FireButtonPresenter2> fireButtonModelProvider,
      javax.inject.Provider<GearIntegration> liveChannelProvider) {
    this.module = module;
    this.broadcastIdProvider = broadcastIdProvider;
    this.routerProvider = routerProvider;
    this.fireButtonInteractorProvider = fireButtonInteractorProvider;
    this.fireButtonStateProvider = fireButtonStateProvider;
    this.featurePresenterProvider = featurePresenterProvider;
    this.fireButtonModelProvider = fireButtonModelProvider;
    this.liveChannelProvider = liveChannelProvider;
  }

  /**
   * No caching here: each call resolves all seven providers and asks the module again, so instance
   * sharing depends on the providers' and module's own scoping.
   */
  @Override
  public BroadcastLivePresenter get() {
    return provideFromProviders(module, broadcastIdProvider, routerProvider, fireButtonInteractorProvider, fireButtonStateProvider, featurePresenterProvider, fireButtonModelProvider, liveChannelProvider);
  }

  public static BroadcastLivePresenterFactory create(BroadcastLiveModule module,
      javax.inject.Provider<Integer> broadcastIdProvider,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<FireButtonInteractor> fireButtonInteractorProvider,
      javax.inject.Provider<KeyboardEvents> fireButtonStateProvider,
      javax.inject.Provider<ToggleActions> featurePresenterProvider,
      javax.inject.Provider<FireButtonPresenter2> fireButtonModelProvider,
      javax.inject.Provider<GearIntegration> liveChannelProvider) {
    return new BroadcastLivePresenterFactory(module, broadcastIdProvider, routerProvider, fireButtonInteractorProvider, fireButtonStateProvider, featurePresenterProvider, fireButtonModelProvider, liveChannelProvider);
  }

  public static BroadcastLivePresenter provideFromProviders(BroadcastLiveModule module,
      javax.inject.Provider<Integer> broadcastIdProvider,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<FireButtonInteractor> fireButtonInteractorProvider,
      javax.inject.Provider<KeyboardEvents> fireButtonStateProvider,
      javax.inject.Provider<ToggleActions> featurePresenterProvider,
      javax.inject.Provider<FireButtonPresenter2> fireButtonModelProvider,
      javax.inject.Provider<GearIntegration> liveChannelProvider) {
    // Providers are resolved left to right in the module method's argument order; an exception
    // from one leaves the rest unresolved and the module uncalled.
    return provideBroadcastLivePresenter(module, 
        broadcastIdProvider.get().intValue(), 
        routerProvider.get(), 
        fireButtonInteractorProvider.get(), 
        fireButtonStateProvider.get(), 
        featurePresenterProvider.get(), 
        fireButtonModelProvider.get(), 
        liveChannelProvider.get());
  }

  public static BroadcastLivePresenter provideBroadcastLivePresenter(BroadcastLiveModule instance,
      int broadcastId, Router router, FireButtonInteractor fireButtonInteractor,
      KeyboardEvents fireButtonState, ToggleActions featurePresenter,
      FireButtonPresenter2 fireButtonModel, GearIntegration liveChannel) {
    BroadcastLivePresenter broadcastLivePresenter = instance.provideBroadcastLivePresenter(broadcastId, router, fireButtonInteractor, fireButtonState, featurePresenter, fireButtonModel, liveChannel);
    // A null from the module throws NullPointerException with this message, since the provider
    // method is not marked @Nullable.
    dagger.internal.Preconditions.checkNotNull(broadcastLivePresenter, "Cannot return null from a non-@Nullable @Provides method");
    return broadcastLivePresenter;
  }
}
