/*
 * Dagger factory that builds the ToggleActions object by passing ten provider values to the
 * module's provideBroadcastLiveInteractor. Each get() calls get() on every provider in field order
 * and rejects a null result from the module. Its FireButtonPresenter2 and KeyboardEvents inputs
 * are the types that FireButtonModelFactory and FireButtonRepositoryFactory produce, and its
 * ToggleActions output is in turn an input of BroadcastLivePresenterFactory. The static create,
 * provideFromProviders and provideFeaturePresenter split construction, provider resolution and the
 * module call.
 */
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

import ru.terrakok.cicerone.Router;

public final class FeaturePresenterFactory implements dagger.internal.Factory<ToggleActions> {
  /**
   * Module whose provideBroadcastLiveInteractor method builds the result; it is shared by every
   * get() call.
   */
  public final BroadcastLiveModule module;

  public final javax.inject.Provider<Router> routerProvider;

  /**
   * Supplies the SessionManager passed on as preferences.
   */
  public final javax.inject.Provider<SessionManager> preferencesProvider;

  /**
   * Supplies the BroadcastStatusActions passed on as featureRepository.
   */
  public final javax.inject.Provider<BroadcastStatusActions> featureRepositoryProvider;

  /**
   * Supplies the EmojiRepository passed on as cacheStore.
   */
  public final javax.inject.Provider<EmojiRepository> cacheStoreProvider;

  /**
   * Supplies the ScreenInteractor passed on as mapper.
   */
  public final javax.inject.Provider<ScreenInteractor> mapperProvider;

  /**
   * Supplies the FireButtonPresenter2, the same type FireButtonModelFactory builds.
   */
  public final javax.inject.Provider<FireButtonPresenter2> fireButtonModelProvider;

  /**
   * Supplies the KeyboardEvents passed on as broadcastState, the type FireButtonRepositoryFactory
   * builds.
   */
  public final javax.inject.Provider<KeyboardEvents> broadcastStateProvider;

  /**
   * Supplies the PresenterProvider passed on as componentService.
   */
  public final javax.inject.Provider<PresenterProvider> componentServiceProvider;

  /**
   * Supplies the BroadcastComponent passed on as timer.
   */
  public final javax.inject.Provider<BroadcastComponent> timerProvider;

  /**
   * Supplies the CommentFieldComponent passed on as commentService, the same type
   * CommentFieldPresenterFactory consumes.
   */
  public final javax.inject.Provider<CommentFieldComponent> commentServiceProvider;

  public FeaturePresenterFactory(BroadcastLiveModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<SessionManager> preferencesProvider,
      javax.inject.Provider<BroadcastStatusActions> featureRepositoryProvider,
      javax.inject.Provider<EmojiRepository> cacheStoreProvider,
      javax.inject.Provider<ScreenInteractor> mapperProvider,
      javax.inject.Provider<FireButtonPresenter2> fireButtonModelProvider,
      javax.inject.Provider<KeyboardEvents> broadcastStateProvider,
      javax.inject.Provider<PresenterProvider> componentServiceProvider,
      javax.inject.Provider<BroadcastComponent> timerProvider,
      javax.inject.Provider<CommentFieldComponent> commentServiceProvider) {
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

  /**
   * Nothing is cached: every call resolves all ten providers and invokes the module again.
   */
  @Override
  public ToggleActions get() {
    return provideFromProviders(module, routerProvider, preferencesProvider, featureRepositoryProvider, cacheStoreProvider, mapperProvider, fireButtonModelProvider, broadcastStateProvider, componentServiceProvider, timerProvider, commentServiceProvider);
  }

  public static FeaturePresenterFactory create(BroadcastLiveModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<SessionManager> preferencesProvider,
      javax.inject.Provider<BroadcastStatusActions> featureRepositoryProvider,
      javax.inject.Provider<EmojiRepository> cacheStoreProvider,
      javax.inject.Provider<ScreenInteractor> mapperProvider,
      javax.inject.Provider<FireButtonPresenter2> fireButtonModelProvider,
      javax.inject.Provider<KeyboardEvents> broadcastStateProvider,
      javax.inject.Provider<PresenterProvider> componentServiceProvider,
      javax.inject.Provider<BroadcastComponent> timerProvider,
      javax.inject.Provider<CommentFieldComponent> commentServiceProvider) {
    return new FeaturePresenterFactory(module, routerProvider, preferencesProvider, featureRepositoryProvider, cacheStoreProvider, mapperProvider, fireButtonModelProvider, broadcastStateProvider, componentServiceProvider, timerProvider, commentServiceProvider);
  }

  public static ToggleActions provideFromProviders(BroadcastLiveModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<SessionManager> preferencesProvider,
      javax.inject.Provider<BroadcastStatusActions> featureRepositoryProvider,
      javax.inject.Provider<EmojiRepository> cacheStoreProvider,
      javax.inject.Provider<ScreenInteractor> mapperProvider,
      javax.inject.Provider<FireButtonPresenter2> fireButtonModelProvider,
      javax.inject.Provider<KeyboardEvents> broadcastStateProvider,
      javax.inject.Provider<PresenterProvider> componentServiceProvider,
      javax.inject.Provider<BroadcastComponent> timerProvider,
      javax.inject.Provider<CommentFieldComponent> commentServiceProvider) {
    // Providers are resolved left to right; if one throws, the ones after it are never called and
    // the module is not invoked.
    return provideFeaturePresenter(module, routerProvider.get(), preferencesProvider.get(), featureRepositoryProvider.get(), cacheStoreProvider.get(), mapperProvider.get(), fireButtonModelProvider.get(), broadcastStateProvider.get(), componentServiceProvider.get(), timerProvider.get(), commentServiceProvider.get());
  }

  public static ToggleActions provideFeaturePresenter(BroadcastLiveModule instance, Router router,
      SessionManager preferences, BroadcastStatusActions featureRepository, EmojiRepository cacheStore,
      ScreenInteractor mapper, FireButtonPresenter2 fireButtonModel, KeyboardEvents broadcastState,
      PresenterProvider componentService, BroadcastComponent timer,
      CommentFieldComponent commentService) {
    // The module method's name differs from this helper's, so changes to how ToggleActions is
    // built belong in the module's provideBroadcastLiveInteractor.
    ToggleActions toggleActions = instance.provideBroadcastLiveInteractor(router, preferences, featureRepository, cacheStore, mapper, fireButtonModel, broadcastState, componentService, timer, commentService);
    // A null result throws NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(toggleActions, "Cannot return null from a non-@Nullable @Provides method");
    return toggleActions;
  }
}
