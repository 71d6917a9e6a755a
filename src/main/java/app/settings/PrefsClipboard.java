package app.settings;

import android.content.ClipboardManager;
import android.text.TextUtils;

import app.rx.tracking.ClipboardReader;
import app.prefs2.PreferenceStore;

/** Utility class for getting link from clipboard. */
public class PrefsClipboard extends ClipboardReader {
    public PreferenceStore prefs;

    public PrefsClipboard(PreferenceStore prefs, ClipboardManager clipboardManager) {
        super(clipboardManager);

        this.prefs = prefs;
    }

    // Returns null when the clipboard still holds the last saved link
    @Override
    public String readText() {
        String link = super.readText();

        // A clipboard link equal to the saved one is dropped, so the same link is returned only
        // once.
        if (TextUtils.equals(link, prefs.getString("PREFS_LINK"))) {
            return null;
        }

        // Stores the new link so that a later read of the same link returns null.
        saveLink(link);

        return link;
    }

    public final void saveLink(String link) {
        prefs.putValue("PREFS_LINK", link);
    }
}
