/*
 * Supplies a PrefsClipboard by passing the PreferenceStore and ClipboardManager from its two
 * providers to ManagerModule.provideClipboardStore. The store is resolved before the clipboard
 * manager on every path. Since that module method returns a new PrefsClipboard on each call, every
 * get() yields a separate instance built from whatever the providers return at that moment.
 */
package app.di.module;

import android.content.ClipboardManager;
import app.prefs2.PreferenceStore;
import app.settings.PrefsClipboard;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClipboardServiceFactory implements Factory<PrefsClipboard> {
  public final ManagerModule module;

  public final Provider<PreferenceStore> appProvider;

  public final Provider<ClipboardManager> clipboardProvider;

  public ClipboardServiceFactory(
      ManagerModule module,
      Provider<PreferenceStore> appProvider,
      Provider<ClipboardManager> clipboardProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.clipboardProvider = clipboardProvider;
  }

  public static ClipboardServiceFactory create(
      ManagerModule module,
      Provider<PreferenceStore> appProvider,
      Provider<ClipboardManager> clipboardProvider) {
    return new ClipboardServiceFactory(module, appProvider, clipboardProvider);
  }

  public static PrefsClipboard provideInstance(
      ManagerModule module,
      Provider<PreferenceStore> appProvider,
      Provider<ClipboardManager> clipboardProvider) {
    return proxy(module, appProvider.get(), clipboardProvider.get());
  }

  public static PrefsClipboard proxy(
      ManagerModule instance, PreferenceStore app, ClipboardManager clipboard) {
    // The null check cannot fire for the shown provideClipboardStore, because a constructor
    // expression never evaluates to null.
    return Preconditions.checkNotNull(
        instance.provideClipboardStore(app, clipboard),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PrefsClipboard get() {
    return proxy(module, appProvider.get(), clipboardProvider.get());
  }
}
