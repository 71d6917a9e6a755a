/*
 * Declares two singleton bindings: the system clipboard service looked up from a Context, and a
 * Clipboard built around that service.
 */
package biz.i20.devicementbasestaff.di;

import android.content.ClipboardManager;
import android.content.Context;

import biz.i20.devicementbasestaff.Clipboard;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ClipboardModule {

    @Singleton
    @Provides
    public ClipboardManager provideClipboardManager(Context context) {
        // The cast assumes this Context can supply the clipboard service.
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Singleton
    @Provides
    public Clipboard provideClipboard(ClipboardManager manager) {
        return new Clipboard(manager);
    }

}
