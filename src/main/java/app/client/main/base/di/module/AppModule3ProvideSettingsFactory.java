/*
 * Dagger factory that builds a YoutubeApi from a Context and a SessionManager, both resolved from
 * their providers and passed to the module's provideSettings method. Nothing is cached here: each
 * get() resolves both providers again and calls the module anew. provideChecked then refuses a
 * null result.
 */
package app.client.main.base.di.module;

import app.di.module.AppModule3;
import android.content.Context;

import app.api.YoutubeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.session.SessionManager;

public final class AppModule3ProvideSettingsFactory implements Factory<YoutubeApi> {
  public final AppModule3 module;

  public final Provider<Context> contextProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public AppModule3ProvideSettingsFactory(AppModule3 module, Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public YoutubeApi get() {
    return provideFromProvider(module, contextProvider, sessionManagerProvider);
  }

  public static AppModule3ProvideSettingsFactory create(AppModule3 module, Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppModule3ProvideSettingsFactory(module, contextProvider, sessionManagerProvider);
  }

  public static YoutubeApi provideFromProvider(AppModule3 module,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
    // The context provider is resolved before the session manager provider, so any side effects of
    // those providers happen in that order.
    return provideChecked(module, contextProvider.get(), sessionManagerProvider.get());
  }

  public static YoutubeApi provideChecked(AppModule3 module, Context context,
      SessionManager sessionManager) {
    YoutubeApi api = module.provideSettings(context, sessionManager);
    // A null from provideSettings makes checkNotNull throw a NullPointerException instead of
    // returning.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
