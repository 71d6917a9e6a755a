/*
 * Dagger factory that makes a Clipboard each time get() is called. It pulls a ClipboardManager
 * from its provider and hands it to ClipboardModule.provideClipboard. The static create and proxy
 * methods let a component wire up or run the same steps without holding a factory. get() does no
 * caching itself, and every path ends in the same null check.
 */
package to.fire.mobile.sdk.base.di;

import android.content.ClipboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.fire.mobile.sdk.base.Clipboard;

public final class ClipboardModule_ProvideClipboardFactory implements Factory<Clipboard> {
  private final ClipboardModule module;

  private final Provider<ClipboardManager> managerProvider;

  public ClipboardModule_ProvideClipboardFactory(ClipboardModule module, Provider<ClipboardManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public Clipboard get() {
    return provideInstance(module, managerProvider);
  }

  public static Clipboard provideInstance(ClipboardModule module, Provider<ClipboardManager> managerProvider) {
    // The manager provider is asked for a value on every call, so any scoping of the manager
    // depends on that provider.
    return proxyProvideClipboard(module, managerProvider.get());
  }

  public static ClipboardModule_ProvideClipboardFactory create(ClipboardModule module, Provider<ClipboardManager> managerProvider) {
    return new ClipboardModule_ProvideClipboardFactory(module, managerProvider);
  }

  public static Clipboard proxyProvideClipboard(ClipboardModule instance, ClipboardManager clipboardManager) {
    // If provideClipboard returns null, this throws a NullPointerException with this message
    // instead of passing null on to the injection site.
    return Preconditions.checkNotNull(instance.provideClipboard(clipboardManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
