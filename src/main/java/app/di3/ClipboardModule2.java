/*
 * Looks up the clipboard system service from the given context and casts it to ClipboardManager.
 */
package app.di3;

import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardModule2 {

    public ClipboardManager provideClipboardManager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

}
