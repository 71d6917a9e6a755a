/*
 * Supplies a Clipboard by passing the ClipboardManager from its provider to the module's
 * provideClipboard, and rejects a null result.
 */
package biz.i20.devicementbasestaff.di;

import android.content.ClipboardManager;

import biz.i20.devicementbasestaff.Clipboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClipboardModule_ProvideClipboardFactory
    implements Factory<Clipboard> {
  private final ClipboardModule module;

  private final Provider<ClipboardManager> managerProvider;

  public ClipboardModule_ProvideClipboardFactory(
      ClipboardModule module,
      Provider<ClipboardManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Each call asks the provider again and calls the module again, since this class caches nothing.
   * A null result throws a NullPointerException carrying the message below.
   */
  @Override
  public Clipboard get() {
    return Preconditions.checkNotNull(
        module.provideClipboard(managerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the provider once and hands the manager to proxyProvideClipboard, which applies the
   * same null check.
   */
  public static Clipboard provideInstance(
      ClipboardModule module,
      Provider<ClipboardManager> managerProvider) {
    return proxyProvideClipboard(module, managerProvider.get());
  }

  /**
   * Only wraps the arguments; no dependency is resolved until get is called.
   */
  public static ClipboardModule_ProvideClipboardFactory create(
      ClipboardModule module,
      javax.inject.Provider<ClipboardManager> managerProvider) {
    return new ClipboardModule_ProvideClipboardFactory(module, managerProvider);
  }

  public static Clipboard proxyProvideClipboard(
      ClipboardModule instance,
      ClipboardManager manager) {
    return Preconditions.checkNotNull(
        instance.provideClipboard(manager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
