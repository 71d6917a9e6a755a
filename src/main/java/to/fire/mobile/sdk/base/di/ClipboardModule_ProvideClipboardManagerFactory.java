/*
 * Dagger factory that makes a ClipboardManager each time get() is called. It takes a Context from
 * its provider and passes it to ClipboardModule.provideClipboardManager. The static create and
 * proxy methods let a component wire up or run the same steps without a factory instance. get()
 * does no caching itself, and every path ends in the same null check.
 */
package to.fire.mobile.sdk.base.di;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClipboardModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  private final ClipboardModule module;

  private final Provider<Context> contextProvider;

  public ClipboardModule_ProvideClipboardManagerFactory(ClipboardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideInstance(module, contextProvider);
  }

  public static ClipboardManager provideInstance(ClipboardModule module, Provider<Context> contextProvider) {
    // The Context provider is asked again on every call.
    return proxyProvideClipboardManager(module, contextProvider.get());
  }

  public static ClipboardModule_ProvideClipboardManagerFactory create(ClipboardModule module, Provider<Context> contextProvider) {
    return new ClipboardModule_ProvideClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager proxyProvideClipboardManager(ClipboardModule instance, Context context) {
    // If provideClipboardManager returns null, for example when the system service is unavailable,
    // this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideClipboardManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
