/*
 * Supplies the system ClipboardManager for dependency injection. get asks the Context provider for
 * a context on every call and passes it to ClipboardModule2, then rejects a null result. The
 * static create and provideInstance let callers build the factory or get a manager without holding
 * one.
 */
package app.di3;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClipboardManagerFactory implements Factory<ClipboardManager> {
  public final ClipboardModule2 module;

  public final Provider<Context> contextProvider;

  public ClipboardManagerFactory(ClipboardModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    // Nothing is cached: each call fetches a context again and returns whatever the module gives.
    return provideInstance(module, contextProvider);
  }

  public static ClipboardManagerFactory create(ClipboardModule2 module, Provider<Context> contextProvider) {
    return new ClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager provideInstance(ClipboardModule2 module, Provider<Context> contextProvider) {
    return proxyProvideClipboardManager(module, contextProvider.get());
  }

  /** Proxies {@link ClipboardModule2#provideClipboardManager(Context)}. */
  public static ClipboardManager proxyProvideClipboardManager(ClipboardModule2 instance, Context context) {
    ClipboardManager manager = instance.provideClipboardManager(context);
    // A null manager throws NullPointerException with this message instead of being injected.
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
