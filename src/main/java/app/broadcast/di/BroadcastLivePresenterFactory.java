package app.broadcast.di;

import biz.i20.fire_android.feature.broadcast.live.BroadcastLivePresenter;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor;

import app.broadcast.actions.ToggleActions;
import app.firebutton.model.FireButtonPresenter2;
import app.firebutton.model.KeyboardEvents;
import app.gear.integration.GearIntegration;

import n.a.a.f_2;

/**
 * Builds BroadcastLivePresenter through the module from the broadcast id and six more providers.
 */
public final class BroadcastLivePresenterFactory implements g.a.b_2<BroadcastLivePresenter> {
  public final BroadcastLiveModule module;

  /**
   * The id arrives boxed and is unboxed before the module call.
   */
  public final i.a.a<Integer> broadcastIdProvider;

  public final i.a.a<f_2> routerProvider;

  public final i.a.a<FireButtonInteractor> fireButtonInteractorProvider;

  public final i.a.a<KeyboardEvents> fireButtonStateProvider;

  public final i.a.a<ToggleActions> featurePresenterProvider;

  public final i.a.a<FireButtonPresenter2> fireButtonModelProvider;

  public final i.a.a<GearIntegration> liveChannelProvider;

  public BroadcastLivePresenterFactory(BroadcastLiveModule module,
      i.a.a<Integer> broadcastIdProvider,
      i.a.a<f_2> routerProvider,
      i.a.a<FireButtonInteractor> fireButtonInteractorProvider,
      i.a.a<KeyboardEvents> fireButtonStateProvider,
      i.a.a<ToggleActions> featurePresenterProvider,
      i.a.a<FireButtonPresenter2> fireButtonModelProvider,
      i.a.a<GearIntegration> liveChannelProvider) {
    this.module = module;
    this.broadcastIdProvider = broadcastIdProvider;
    this.routerProvider = routerProvider;
    this.fireButtonInteractorProvider = fireButtonInteractorProvider;
    this.fireButtonStateProvider = fireButtonStateProvider;
    this.featurePresenterProvider = featurePresenterProvider;
    this.fireButtonModelProvider = fireButtonModelProvider;
    this.liveChannelProvider = liveChannelProvider;
  }

  @Override
  public BroadcastLivePresenter get() {
    // Every get() resolves all providers again and builds a new presenter.
    return provideFromProviders(module, broadcastIdProvider, routerProvider, fireButtonInteractorProvider, fireButtonStateProvider, featurePresenterProvider, fireButtonModelProvider, liveChannelProvider);
  }

  public static BroadcastLivePresenterFactory create(BroadcastLiveModule module,
      i.a.a<Integer> broadcastIdProvider,
      i.a.a<f_2> routerProvider,
      i.a.a<FireButtonInteractor> fireButtonInteractorProvider,
      i.a.a<KeyboardEvents> fireButtonStateProvider,
      i.a.a<ToggleActions> featurePresenterProvider,
      i.a.a<FireButtonPresenter2> fireButtonModelProvider,
      i.a.a<GearIntegration> liveChannelProvider) {
    return new BroadcastLivePresenterFactory(module, broadcastIdProvider, routerProvider, fireButtonInteractorProvider, fireButtonStateProvider, featurePresenterProvider, fireButtonModelProvider, liveChannelProvider);
  }

  public static BroadcastLivePresenter provideFromProviders(BroadcastLiveModule module,
      i.a.a<Integer> broadcastIdProvider,
      i.a.a<f_2> routerProvider,
      i.a.a<FireButtonInteractor> fireButtonInteractorProvider,
      i.a.a<KeyboardEvents> fireButtonStateProvider,
      i.a.a<ToggleActions> featurePresenterProvider,
      i.a.a<FireButtonPresenter2> fireButtonModelProvider,
      i.a.a<GearIntegration> liveChannelProvider) {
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
      int broadcastId, f_2 router, FireButtonInteractor fireButtonInteractor,
      KeyboardEvents fireButtonState, ToggleActions featurePresenter,
      FireButtonPresenter2 fireButtonModel, GearIntegration liveChannel) {
    // The module receives the id as an int, so the call never sees a null id.
    BroadcastLivePresenter broadcastLivePresenter = instance.provideBroadcastLivePresenter(broadcastId, router, fireButtonInteractor, fireButtonState, featurePresenter, fireButtonModel, liveChannel);
    // A null from the module fails here with this message instead of being returned.
    g.a.d_2.b(broadcastLivePresenter, "Cannot return null from a non-@Nullable @Provides method");
    return broadcastLivePresenter;
  }
}
