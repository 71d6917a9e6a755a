/*
 * Dagger factory for PlaylistIdRoute. It takes a Router from its provider, passes it to
 * FeedModule.createRouter and fails if that returns null. The instance and static get methods
 * behave the same, and create only calls the constructor.
 */
package app.feed.di;

import static dagger.internal.Preconditions.checkNotNull;

import app.fires.playlist.PlaylistIdRoute;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

/** Injection factory. */
public final class PlaylistPresenterFactory implements Factory<PlaylistIdRoute> {
  public final FeedModule appModule;

  public final Provider<Router> routerProvider;

  public PlaylistPresenterFactory(
      FeedModule appModule,
      Provider<Router> routerProvider) {
    this.appModule = appModule;
    this.routerProvider = routerProvider;
  }

  @Override
  public PlaylistIdRoute get() {
    // The router provider is queried on every get, not once at construction.
    return provideNonNull(
        appModule, routerProvider.get());
  }

  public static PlaylistPresenterFactory create(
      FeedModule appModule,
      Provider<Router> routerProvider) {
    return new PlaylistPresenterFactory(appModule, routerProvider);
  }

  public static PlaylistIdRoute get(
      FeedModule appModule,
      Provider<Router> routerProvider) {
    return provideNonNull(
        appModule, routerProvider.get());
  }

  public static PlaylistIdRoute provideNonNull(
      FeedModule instance,
      Router router) {
    // Throws a NullPointerException with this message when createRouter returns null.
    return checkNotNull(
        instance.createRouter(router),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
