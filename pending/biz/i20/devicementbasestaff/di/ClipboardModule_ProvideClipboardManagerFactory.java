/*
 * Supplies the ClipboardManager by passing the Context from its provider to the module's
 * provideClipboardManager, and rejects a null result.
 */
package biz.i20.devicementbasestaff.di;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClipboardModule_ProvideClipboardManagerFactory
    implements Factory<ClipboardManager> {
  private final ClipboardModule module;

  private final Provider<Context> contextProvider;

  public ClipboardModule_ProvideClipboardManagerFactory(
      ClipboardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context and calls the module on every call, with no caching here. If the service
   * lookup yields null, checkNotNull throws a NullPointerException with the message below.
   */
  @Override
  public ClipboardManager get() {
    return Preconditions.checkNotNull(
        module.provideClipboardManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the Context once, then defers to proxyProvideClipboardManager for the call and the
   * null check.
   */
  public static ClipboardManager provideInstance(
      ClipboardModule module,
      Provider<Context> contextProvider) {
    return proxyProvideClipboardManager(module, contextProvider.get());
  }

  /**
   * Stores the module and the provider without resolving either.
   */
  public static ClipboardModule_ProvideClipboardManagerFactory create(
      ClipboardModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ClipboardModule_ProvideClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager proxyProvideClipboardManager(
      ClipboardModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideClipboardManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
