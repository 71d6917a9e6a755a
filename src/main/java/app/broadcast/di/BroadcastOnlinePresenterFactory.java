/*
 * Builds a BroadcastOnlinePresenter for dependency injection by passing an int page id and seven
 * other provided objects to BroadcastOnlineModule.provideBroadcastOnlinePresenter. Control runs
 * from get() to provideInstance, which asks every Provider for its value, and then to
 * provideBroadcastOnlinePresenter, which calls the module and rejects a null result. The static
 * create and the two static provide methods let callers use the same path with or without a
 * factory instance. No result is cached, so each get() resolves all providers again and calls the
 * module again.
 */
package app.broadcast.di;

import app.broadcast.online.OnlineActions;
import app.feed.view.FeedStateContract;
import app.gear.integration.GearIntegration;
import app.session.PageSource;
import app.session.SessionManager;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.terrakok.cicerone.Router;

public final class BroadcastOnlinePresenterFactory implements Factory<BroadcastOnlinePresenter> {
  /**
   * Module whose method does the actual construction; the same reference is used on every get()
   * call.
   */
  public final BroadcastOnlineModule module;

  /**
   * Its Integer value is unboxed to the int pageId parameter, so a null value throws
   * NullPointerException in provideInstance before the module is reached.
   */
  public final Provider<Integer> pageIdProvider;

  /**
   * Fields are matched to module parameters by type and position in provideInstance, not by their
   * names; this one feeds the OnlineActions argument.
   */
  public final Provider<OnlineActions> coreComponentProvider;

  public final Provider<Router> sessionProvider;

  public final Provider<GearIntegration> presenterDepsProvider;

  public final Provider<PageSource> viewProvider;

  public final Provider<SessionManager> gatewayProvider;

  public final Provider<FeedStateContract> settingsProvider;

  public BroadcastOnlinePresenterFactory(BroadcastOnlineModule module,
      Provider<Integer> pageIdProvider, Provider<OnlineActions> coreComponentProvider,
      Provider<Router> sessionProvider, Provider<GearIntegration> presenterDepsProvider,
      Provider<PageSource> viewProvider, Provider<SessionManager> gatewayProvider,
      Provider<FeedStateContract> settingsProvider) {
    // The constructor only stores the providers and calls none of them, so building the factory
    // resolves no dependencies.
    this.module = module;
    this.pageIdProvider = pageIdProvider;
    this.coreComponentProvider = coreComponentProvider;
    this.sessionProvider = sessionProvider;
    this.presenterDepsProvider = presenterDepsProvider;
    this.viewProvider = viewProvider;
    this.gatewayProvider = gatewayProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BroadcastOnlinePresenter get() {
    return provideInstance(module, pageIdProvider, coreComponentProvider, sessionProvider, presenterDepsProvider, viewProvider, gatewayProvider, settingsProvider);
  }

  public static BroadcastOnlinePresenterFactory create(BroadcastOnlineModule module,
      Provider<Integer> pageIdProvider, Provider<OnlineActions> coreComponentProvider,
      Provider<Router> sessionProvider, Provider<GearIntegration> presenterDepsProvider,
      Provider<PageSource> viewProvider, Provider<SessionManager> gatewayProvider,
      Provider<FeedStateContract> settingsProvider) {
    return new BroadcastOnlinePresenterFactory(module, pageIdProvider, coreComponentProvider, sessionProvider, presenterDepsProvider, viewProvider, gatewayProvider, settingsProvider);
  }

  public static BroadcastOnlinePresenter provideInstance(BroadcastOnlineModule module,
      Provider<Integer> pageIdProvider, Provider<OnlineActions> coreComponentProvider,
      Provider<Router> sessionProvider, Provider<GearIntegration> presenterDepsProvider,
      Provider<PageSource> viewProvider, Provider<SessionManager> gatewayProvider,
      Provider<FeedStateContract> settingsProvider) {
    // Java evaluates arguments left to right, so the providers are queried in parameter order, and
    // an exception from one means the later ones are not queried.
    return provideBroadcastOnlinePresenter(module, pageIdProvider.get(), coreComponentProvider.get(), sessionProvider.get(), presenterDepsProvider.get(), viewProvider.get(), gatewayProvider.get(), settingsProvider.get());
  }

  public static BroadcastOnlinePresenter provideBroadcastOnlinePresenter(
      BroadcastOnlineModule instance, int pageId, OnlineActions coreComponent, Router session,
      GearIntegration presenterDeps, PageSource view, SessionManager gateway,
      FeedStateContract settings) {
    // checkNotNull returns the module's result unchanged, or throws NullPointerException with this
    // message when the module returns null.
    return Preconditions.checkNotNull(instance.provideBroadcastOnlinePresenter(pageId, coreComponent, session, presenterDeps, view, gateway, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
