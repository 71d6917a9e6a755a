/*
 * Dagger module that supplies one shared ClipboardManager, taken from the Context's clipboard
 * system service, and wraps it in one shared Clipboard, so the Clipboard provider depends on the
 * manager provider.
 */
package to.fire.mobile.sdk.base.di;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import to.fire.mobile.sdk.base.Clipboard;

@dagger.Module
public class ClipboardModule {

    @Provides
    @Singleton
    public ClipboardManager provideClipboardManager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Provides
    @Singleton
    public Clipboard provideClipboard(ClipboardManager clipboardManager) {
        return new Clipboard(clipboardManager);
    }
}
