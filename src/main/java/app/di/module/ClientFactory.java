/*
 * Produces a LabelApi by resolving a Context and a SessionManager from their providers and passing
 * both to AppModule3.provideSyncClient. The static pair mirrors the instance path: provideInstance
 * takes providers and resolves them, while proxy takes ready values and only calls the module. The
 * factory holds no result, so repeated get() calls each run the module method again.
 */
package app.di.module;

import android.content.Context;
import app.api.LabelApi;
import app.session.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientFactory implements Factory<LabelApi> {
  public final AppModule3 module;

  public final Provider<Context> contextProvider;

  public final Provider<SessionManager> clientProvider;

  public ClientFactory(
      AppModule3 module,
      Provider<Context> contextProvider,
      Provider<SessionManager> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  public static ClientFactory create(
      AppModule3 module,
      Provider<Context> contextProvider,
      Provider<SessionManager> clientProvider) {
    return new ClientFactory(module, contextProvider, clientProvider);
  }

  public static LabelApi provideInstance(
      AppModule3 module,
      Provider<Context> contextProvider,
      Provider<SessionManager> clientProvider) {
    return proxy(module, contextProvider.get(), clientProvider.get());
  }

  public static LabelApi proxy(
      AppModule3 instance, Context context, SessionManager client) {
    // Throws a NullPointerException with the message below if provideSyncClient returns null, so
    // the failure surfaces at lookup.
    return Preconditions.checkNotNull(
        instance.provideSyncClient(context, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LabelApi get() {
    return proxy(module, contextProvider.get(), clientProvider.get());
  }
}
