/*
 * Dagger factory for MainScreenViewModel. It pulls a VideoApi and a MainScreenView from its
 * providers, passes them to FeedModule.createInteractor and rejects a null result. The instance
 * get and the static get do the same work, and create only wraps the constructor. The field names
 * do not match their types: sessionStoreProvider supplies the VideoApi and appConfigProvider
 * supplies the MainScreenView.
 */
package app.feed.di;

import static dagger.internal.Preconditions.checkNotNull;

import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.MainScreenViewModel;
import app.feature.main.MainScreenView;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Injection factory. */
public final class AuthServiceFactory implements Factory<MainScreenViewModel> {
  public final FeedModule appModule;

  public final Provider<VideoApi> sessionStoreProvider;

  public final Provider<MainScreenView> appConfigProvider;

  public AuthServiceFactory(
      FeedModule appModule,
      Provider<VideoApi> sessionStoreProvider,
      Provider<MainScreenView> appConfigProvider) {
    this.appModule = appModule;
    this.sessionStoreProvider = sessionStoreProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MainScreenViewModel get() {
    // Both providers are queried on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return provideNonNull(
        appModule, sessionStoreProvider.get(), appConfigProvider.get());
  }

  public static AuthServiceFactory create(
      FeedModule appModule,
      Provider<VideoApi> sessionStoreProvider,
      Provider<MainScreenView> appConfigProvider) {
    return new AuthServiceFactory(appModule, sessionStoreProvider, appConfigProvider);
  }

  public static MainScreenViewModel get(
      FeedModule appModule,
      Provider<VideoApi> sessionStoreProvider,
      Provider<MainScreenView> appConfigProvider) {
    return provideNonNull(
        appModule, sessionStoreProvider.get(), appConfigProvider.get());
  }

  public static MainScreenViewModel provideNonNull(
      FeedModule instance,
      VideoApi sessionStore,
      MainScreenView appConfig) {
    // If createInteractor returns null, checkNotNull throws a NullPointerException with this
    // message.
    return checkNotNull(
        instance.createInteractor(sessionStore, appConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
