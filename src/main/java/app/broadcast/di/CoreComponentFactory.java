/*
 * Builds the OnlineActions object by gathering an Integer page id and twelve other dependencies
 * from Providers and passing them to BroadcastOnlineModule.provideBroadcastOnlineInteractor. get()
 * calls provideInstance, which resolves all thirteen providers, and then provideCoreComponent,
 * which calls the module and rejects a null result. The static helper is named
 * provideCoreComponent, but the module method it calls is provideBroadcastOnlineInteractor, so
 * search for that name when changing the construction. Nothing is cached, so every get() resolves
 * every provider and calls the module again.
 */
package app.broadcast.di;

import android.content.SharedPreferences;
import app.broadcast.di2.BroadcastComponent;
import app.broadcast.online.OnlineActions;
import app.commentfield.CommentFieldComponent;
import app.comments.di.CommentsListComponent;
import app.data.remote.comment.VideoApi;
import app.emoji.EmojiRepository;
import app.broadcast.screen.ScreenInteractor;
import app.feature.share.ActService;
import app.session.SessionManager;
import app.video.contract.VideoLayerSource;
import app.video.di.VideoComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.terrakok.cicerone.Router;

public final class CoreComponentFactory implements Factory<OnlineActions> {
  public final BroadcastOnlineModule module;

  /**
   * The Integer is unboxed to the int pageId parameter, so a null from this provider throws
   * NullPointerException in provideInstance.
   */
  public final Provider<Integer> pageIdProvider;

  /**
   * The provider field names do not follow their types. Pair each field with its module parameter
   * by type and by position in provideInstance: this one supplies the Router.
   */
  public final Provider<Router> sessionProvider;

  public final Provider<ActService> repositoryProvider;

  public final Provider<SessionManager> gatewayProvider;

  public final Provider<EmojiRepository> settingsProvider;

  /**
   * Supplies the VideoApi argument, even though the field is named for analytics.
   */
  public final Provider<VideoApi> analyticsProvider;

  /**
   * Passes the Android SharedPreferences straight through to the module; this factory neither
   * reads nor writes it.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<ScreenInteractor> routerProvider;

  public final Provider<VideoLayerSource> configProvider;

  /**
   * These four providers supply the BroadcastComponent, VideoComponent, CommentFieldComponent and
   * CommentsListComponent objects, in that order of parameters.
   */
  public final Provider<BroadcastComponent> trackerProvider;

  public final Provider<VideoComponent> eventBusProvider;

  public final Provider<CommentFieldComponent> senderProvider;

  public final Provider<CommentsListComponent> loggerProvider;

  public CoreComponentFactory(BroadcastOnlineModule module, Provider<Integer> pageIdProvider,
      Provider<Router> sessionProvider, Provider<ActService> repositoryProvider,
      Provider<SessionManager> gatewayProvider, Provider<EmojiRepository> settingsProvider,
      Provider<VideoApi> analyticsProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<ScreenInteractor> routerProvider, Provider<VideoLayerSource> configProvider,
      Provider<BroadcastComponent> trackerProvider, Provider<VideoComponent> eventBusProvider,
      Provider<CommentFieldComponent> senderProvider,
      Provider<CommentsListComponent> loggerProvider) {
    // Only stores the providers; none is called until get(), so building the factory has no effect
    // on the dependencies.
    this.module = module;
    this.pageIdProvider = pageIdProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.gatewayProvider = gatewayProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.senderProvider = senderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OnlineActions get() {
    // Every call resolves all thirteen providers, even though the module may use only some of
    // them.
    return provideInstance(module, pageIdProvider, sessionProvider, repositoryProvider, gatewayProvider, settingsProvider, analyticsProvider, preferencesProvider, routerProvider, configProvider, trackerProvider, eventBusProvider, senderProvider, loggerProvider);
  }

  public static CoreComponentFactory create(BroadcastOnlineModule module,
      Provider<Integer> pageIdProvider, Provider<Router> sessionProvider,
      Provider<ActService> repositoryProvider, Provider<SessionManager> gatewayProvider,
      Provider<EmojiRepository> settingsProvider, Provider<VideoApi> analyticsProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<ScreenInteractor> routerProvider,
      Provider<VideoLayerSource> configProvider, Provider<BroadcastComponent> trackerProvider,
      Provider<VideoComponent> eventBusProvider, Provider<CommentFieldComponent> senderProvider,
      Provider<CommentsListComponent> loggerProvider) {
    return new CoreComponentFactory(module, pageIdProvider, sessionProvider, repositoryProvider, gatewayProvider, settingsProvider, analyticsProvider, preferencesProvider, routerProvider, configProvider, trackerProvider, eventBusProvider, senderProvider, loggerProvider);
  }

  public static OnlineActions provideInstance(BroadcastOnlineModule module,
      Provider<Integer> pageIdProvider, Provider<Router> sessionProvider,
      Provider<ActService> repositoryProvider, Provider<SessionManager> gatewayProvider,
      Provider<EmojiRepository> settingsProvider, Provider<VideoApi> analyticsProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<ScreenInteractor> routerProvider,
      Provider<VideoLayerSource> configProvider, Provider<BroadcastComponent> trackerProvider,
      Provider<VideoComponent> eventBusProvider, Provider<CommentFieldComponent> senderProvider,
      Provider<CommentsListComponent> loggerProvider) {
    // Arguments are evaluated left to right, so providers are queried in the listed order, and an
    // exception from one means those after it are not queried.
    return provideCoreComponent(module, pageIdProvider.get(), sessionProvider.get(), repositoryProvider.get(), gatewayProvider.get(), settingsProvider.get(), analyticsProvider.get(), preferencesProvider.get(), routerProvider.get(), configProvider.get(), trackerProvider.get(), eventBusProvider.get(), senderProvider.get(), loggerProvider.get());
  }

  /**
   * The parameter names here follow the types, unlike the field names, and they are passed to the
   * module in the same order.
   */
  public static OnlineActions provideCoreComponent(BroadcastOnlineModule instance, int pageId,
      Router session, ActService actService, SessionManager sessionManager,
      EmojiRepository emojiRepository, VideoApi videoApi, SharedPreferences preferences,
      ScreenInteractor screenInteractor, VideoLayerSource videoLayerSource,
      BroadcastComponent broadcastComponent, VideoComponent videoComponent,
      CommentFieldComponent commentFieldComponent, CommentsListComponent commentsListComponent) {
    // checkNotNull returns the module's object unchanged, or throws NullPointerException with this
    // message when the module returns null.
    return Preconditions.checkNotNull(instance.provideBroadcastOnlineInteractor(pageId, session, actService, sessionManager, emojiRepository, videoApi, preferences, screenInteractor, videoLayerSource, broadcastComponent, videoComponent, commentFieldComponent, commentsListComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
