/*
 * Builds a VimeoApi on demand by handing a Context and a SessionManager, each taken fresh from its
 * provider, to AppModule3.provideStorage. Both get() and the static provideInstance resolve the
 * context provider first and the session provider second, then pass the values to proxy. Nothing
 * is cached here, so each get() repeats both lookups and the module call.
 */
package app.di.module;

import android.content.Context;
import app.api.VimeoApi;
import app.session.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheFactory implements Factory<VimeoApi> {
  public final AppModule3 module;

  public final Provider<Context> contextProvider;

  public final Provider<SessionManager> clientProvider;

  public CacheFactory(
      AppModule3 module,
      Provider<Context> contextProvider,
      Provider<SessionManager> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  public static CacheFactory create(
      AppModule3 module,
      Provider<Context> contextProvider,
      Provider<SessionManager> clientProvider) {
    return new CacheFactory(module, contextProvider, clientProvider);
  }

  public static VimeoApi provideInstance(
      AppModule3 module,
      Provider<Context> contextProvider,
      Provider<SessionManager> clientProvider) {
    return proxy(module, contextProvider.get(), clientProvider.get());
  }

  public static VimeoApi proxy(
      AppModule3 instance, Context context, SessionManager client) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideStorage(context, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VimeoApi get() {
    return proxy(module, contextProvider.get(), clientProvider.get());
  }
}
