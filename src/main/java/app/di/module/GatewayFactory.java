/*
 * Provides an AuthApi through AppModule3.provideSocketClient, given the Context and SessionManager
 * its providers return. Lookups go context then session on both the instance and static paths, and
 * proxy holds the single call to the module. No value is kept between calls, so each get() asks
 * the providers and the module again.
 */
package app.di.module;

import android.content.Context;
import app.api.AuthApi;
import app.session.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GatewayFactory implements Factory<AuthApi> {
  public final AppModule3 module;

  public final Provider<Context> contextProvider;

  public final Provider<SessionManager> clientProvider;

  public GatewayFactory(
      AppModule3 module,
      Provider<Context> contextProvider,
      Provider<SessionManager> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  public static GatewayFactory create(
      AppModule3 module,
      Provider<Context> contextProvider,
      Provider<SessionManager> clientProvider) {
    return new GatewayFactory(module, contextProvider, clientProvider);
  }

  public static AuthApi provideInstance(
      AppModule3 module,
      Provider<Context> contextProvider,
      Provider<SessionManager> clientProvider) {
    return proxy(module, contextProvider.get(), clientProvider.get());
  }

  public static AuthApi proxy(
      AppModule3 instance, Context context, SessionManager client) {
    // A null from provideSocketClient is turned into a NullPointerException carrying this message
    // rather than being handed to the caller.
    return Preconditions.checkNotNull(
        instance.provideSocketClient(context, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthApi get() {
    return proxy(module, contextProvider.get(), clientProvider.get());
  }
}
