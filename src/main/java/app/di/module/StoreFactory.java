/*
 * Produces an AuthCodeService by passing a Context and a SessionManager, fetched from their
 * providers in that order, to AppModule3.provideMediaClient. get() and provideInstance share the
 * same steps and both delegate to proxy, which owns the module call. No built value is retained,
 * so every get() fetches both dependencies and calls the module again.
 */
package app.di.module;

import android.content.Context;
import app.api.AuthCodeService;
import app.session.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreFactory implements Factory<AuthCodeService> {
  public final AppModule3 module;

  public final Provider<Context> contextProvider;

  public final Provider<SessionManager> clientProvider;

  public StoreFactory(
      AppModule3 module,
      Provider<Context> contextProvider,
      Provider<SessionManager> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  public static StoreFactory create(
      AppModule3 module,
      Provider<Context> contextProvider,
      Provider<SessionManager> clientProvider) {
    return new StoreFactory(module, contextProvider, clientProvider);
  }

  public static AuthCodeService provideInstance(
      AppModule3 module,
      Provider<Context> contextProvider,
      Provider<SessionManager> clientProvider) {
    return proxy(module, contextProvider.get(), clientProvider.get());
  }

  public static AuthCodeService proxy(
      AppModule3 instance, Context context, SessionManager client) {
    // checkNotNull turns a null from provideMediaClient into a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideMediaClient(context, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthCodeService get() {
    return proxy(module, contextProvider.get(), clientProvider.get());
  }
}
