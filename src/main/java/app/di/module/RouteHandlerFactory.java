/*
 * Builds a LinkInteractor by resolving a ReceivedVideoLinksRepository from routerProvider and a
 * YoutubeApi from settingsProvider, in that order, and passing them to
 * ManagerModule.provideRouteHandler. That method constructs a new LinkInteractorImpl on every
 * call, so each get() returns a separate interactor.
 */
package app.di.module;

import app.api.YoutubeApi;
import app.domain.link.LinkInteractor;
import app.domain.link.ReceivedVideoLinksRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouteHandlerFactory implements Factory<LinkInteractor> {
  public final ManagerModule module;

  /**
   * Going by type, routerProvider yields the links repository and settingsProvider yields the
   * YoutubeApi.
   */
  public final Provider<ReceivedVideoLinksRepository> routerProvider;

  public final Provider<YoutubeApi> settingsProvider;

  public RouteHandlerFactory(
      ManagerModule module,
      Provider<ReceivedVideoLinksRepository> routerProvider,
      Provider<YoutubeApi> settingsProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static RouteHandlerFactory create(
      ManagerModule module,
      Provider<ReceivedVideoLinksRepository> routerProvider,
      Provider<YoutubeApi> settingsProvider) {
    return new RouteHandlerFactory(module, routerProvider, settingsProvider);
  }

  public static LinkInteractor provideInstance(
      ManagerModule module,
      Provider<ReceivedVideoLinksRepository> routerProvider,
      Provider<YoutubeApi> settingsProvider) {
    return proxy(module, routerProvider.get(), settingsProvider.get());
  }

  public static LinkInteractor proxy(
      ManagerModule instance, ReceivedVideoLinksRepository router, YoutubeApi settings) {
    // The null check never fires for the shown module method, since it returns a constructor
    // result.
    return Preconditions.checkNotNull(
        instance.provideRouteHandler(router, settings),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LinkInteractor get() {
    return proxy(module, routerProvider.get(), settingsProvider.get());
  }
}
