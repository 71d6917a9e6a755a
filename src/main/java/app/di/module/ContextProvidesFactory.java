/*
 * Yields a SessionManager by feeding the Context from its single provider into
 * UserManagerModule.provideUserManager. Both get() and the static provideInstance resolve the
 * context and delegate to proxy, which does the module call and the null check.
 */
package app.di.module;

import android.content.Context;
import app.session.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextProvidesFactory implements Factory<SessionManager> {
  public final UserManagerModule module;

  public final Provider<Context> contextProvider;

  /**
   * Stores the module and provider only; no Context is fetched until get() or provideInstance
   * runs, so the provider is not touched at construction.
   */
  public ContextProvidesFactory(UserManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextProvidesFactory create(
      UserManagerModule module, Provider<Context> contextProvider) {
    return new ContextProvidesFactory(module, contextProvider);
  }

  public static SessionManager provideInstance(
      UserManagerModule module, Provider<Context> contextProvider) {
    return proxy(module, contextProvider.get());
  }

  public static SessionManager proxy(UserManagerModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideUserManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionManager get() {
    return proxy(module, contextProvider.get());
  }
}
