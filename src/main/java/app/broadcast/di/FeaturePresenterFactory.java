package app.broadcast.di;

import app.broadcast.actions.ToggleActions;
import app.broadcast.di2.BroadcastComponent;
import app.broadcast.screen.ScreenInteractor;
import app.broadcast.status.BroadcastStatusActions;
import app.commentfield.CommentFieldComponent;
import app.emoji.EmojiRepository;
import app.firebutton.di.PresenterProvider;
import app.firebutton.model.FireButtonPresenter2;
import app.firebutton.model.KeyboardEvents;
import app.session.SessionManager;

import n.a.a.f_2;

/**
 * Builds ToggleActions through the module from ten providers, each resolved again on every get().
 */
public final class FeaturePresenterFactory implements g.a.b_2<ToggleActions> {
  public final BroadcastLiveModule module;

  public final i.a.a<f_2> routerProvider;

  public final i.a.a<SessionManager> preferencesProvider;

  public final i.a.a<BroadcastStatusActions> featureRepositoryProvider;

  public final i.a.a<EmojiRepository> cacheStoreProvider;

  public final i.a.a<ScreenInteractor> mapperProvider;

  public final i.a.a<FireButtonPresenter2> fireButtonModelProvider;

  public final i.a.a<KeyboardEvents> broadcastStateProvider;

  public final i.a.a<PresenterProvider> componentServiceProvider;

  public final i.a.a<BroadcastComponent> timerProvider;

  public final i.a.a<CommentFieldComponent> commentServiceProvider;

  /**
   * Stores the providers only; none is resolved until get() is called.
   */
  public FeaturePresenterFactory(BroadcastLiveModule module,
      i.a.a<f_2> routerProvider,
      i.a.a<SessionManager> preferencesProvider,
      i.a.a<BroadcastStatusActions> featureRepositoryProvider,
      i.a.a<EmojiRepository> cacheStoreProvider,
      i.a.a<ScreenInteractor> mapperProvider,
      i.a.a<FireButtonPresenter2> fireButtonModelProvider,
      i.a.a<KeyboardEvents> broadcastStateProvider,
      i.a.a<PresenterProvider> componentServiceProvider,
      i.a.a<BroadcastComponent> timerProvider,
      i.a.a<CommentFieldComponent> commentServiceProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.mapperProvider = mapperProvider;
    this.fireButtonModelProvider = fireButtonModelProvider;
    this.broadcastStateProvider = broadcastStateProvider;
    this.componentServiceProvider = componentServiceProvider;
    this.timerProvider = timerProvider;
    this.commentServiceProvider = commentServiceProvider;
  }

  @Override
  public ToggleActions get() {
    // Each call builds a new ToggleActions; reusing one is up to the caller.
    return provideFromProviders(module, routerProvider, preferencesProvider, featureRepositoryProvider, cacheStoreProvider, mapperProvider, fireButtonModelProvider, broadcastStateProvider, componentServiceProvider, timerProvider, commentServiceProvider);
  }

  public static FeaturePresenterFactory create(BroadcastLiveModule module,
      i.a.a<f_2> routerProvider,
      i.a.a<SessionManager> preferencesProvider,
      i.a.a<BroadcastStatusActions> featureRepositoryProvider,
      i.a.a<EmojiRepository> cacheStoreProvider,
      i.a.a<ScreenInteractor> mapperProvider,
      i.a.a<FireButtonPresenter2> fireButtonModelProvider,
      i.a.a<KeyboardEvents> broadcastStateProvider,
      i.a.a<PresenterProvider> componentServiceProvider,
      i.a.a<BroadcastComponent> timerProvider,
      i.a.a<CommentFieldComponent> commentServiceProvider) {
    return new FeaturePresenterFactory(module, routerProvider, preferencesProvider, featureRepositoryProvider, cacheStoreProvider, mapperProvider, fireButtonModelProvider, broadcastStateProvider, componentServiceProvider, timerProvider, commentServiceProvider);
  }

  public static ToggleActions provideFromProviders(BroadcastLiveModule module,
      i.a.a<f_2> routerProvider,
      i.a.a<SessionManager> preferencesProvider,
      i.a.a<BroadcastStatusActions> featureRepositoryProvider,
      i.a.a<EmojiRepository> cacheStoreProvider,
      i.a.a<ScreenInteractor> mapperProvider,
      i.a.a<FireButtonPresenter2> fireButtonModelProvider,
      i.a.a<KeyboardEvents> broadcastStateProvider,
      i.a.a<PresenterProvider> componentServiceProvider,
      i.a.a<BroadcastComponent> timerProvider,
      i.a.a<CommentFieldComponent> commentServiceProvider) {
    // Providers are resolved in argument order, left to right, just before the module method runs.
    return provideFeaturePresenter(module, routerProvider.get(), preferencesProvider.get(), featureRepositoryProvider.get(), cacheStoreProvider.get(), mapperProvider.get(), fireButtonModelProvider.get(), broadcastStateProvider.get(), componentServiceProvider.get(), timerProvider.get(), commentServiceProvider.get());
  }

  public static ToggleActions provideFeaturePresenter(BroadcastLiveModule instance, f_2 router,
      SessionManager preferences, BroadcastStatusActions featureRepository, EmojiRepository cacheStore,
      ScreenInteractor mapper, FireButtonPresenter2 fireButtonModel, KeyboardEvents broadcastState,
      PresenterProvider componentService, BroadcastComponent timer,
      CommentFieldComponent commentService) {
    ToggleActions toggleActions = instance.provideBroadcastLiveInteractor(router, preferences, featureRepository, cacheStore, mapper, fireButtonModel, broadcastState, componentService, timer, commentService);
    // Fails at once with this message when the module returns null, instead of passing null to
    // consumers.
    g.a.d_2.b(toggleActions, "Cannot return null from a non-@Nullable @Provides method");
    return toggleActions;
  }
}
