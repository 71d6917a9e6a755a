/*
 * Creates an ApiService by calling AppModule3.provideApiManager with a Context and a
 * SessionManager taken from the two providers, context first. The instance get() and the static
 * provideInstance run the same steps, and both funnel into proxy so the module call and its null
 * check live in one place. Every get() re-resolves the providers and calls the module anew.
 */
package app.di.module;

import android.content.Context;
import app.api.ApiService;
import app.session.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceFactory implements Factory<ApiService> {
  public final AppModule3 module;

  public final Provider<Context> contextProvider;

  public final Provider<SessionManager> clientProvider;

  public DataSourceFactory(
      AppModule3 module,
      Provider<Context> contextProvider,
      Provider<SessionManager> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  public static DataSourceFactory create(
      AppModule3 module,
      Provider<Context> contextProvider,
      Provider<SessionManager> clientProvider) {
    return new DataSourceFactory(module, contextProvider, clientProvider);
  }

  public static ApiService provideInstance(
      AppModule3 module,
      Provider<Context> contextProvider,
      Provider<SessionManager> clientProvider) {
    return proxy(module, contextProvider.get(), clientProvider.get());
  }

  public static ApiService proxy(
      AppModule3 instance, Context context, SessionManager client) {
    // If provideApiManager returns null, checkNotNull throws a NullPointerException with the text
    // below.
    return Preconditions.checkNotNull(
        instance.provideApiManager(context, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiService get() {
    return proxy(module, contextProvider.get(), clientProvider.get());
  }
}
