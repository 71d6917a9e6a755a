/*
 * Stores the AppPrefs flags through SharedPreferenceStore under two fixed keys.
 */
package app.settings;

import android.content.SharedPreferences;

import app.prefs2.SharedPreferenceStore;

public class SharedAppPrefs extends SharedPreferenceStore implements AppPrefs {
    public SharedAppPrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    @Override
    public void clearFirstLaunch() {
        putValue("PREF_FIRST_LAUNCH", false);
    }

    @Override
    public void setEulaReceived(boolean isEulaReceived) {
        putValue("PREF_EULA_IS_RECEIVED", isEulaReceived);
    }

    @Override
    public boolean isFirstLaunch() {
        // Defaults to true, so a fresh install reports a first launch until clearFirstLaunch
        // writes false under the same key.
        return getBooleanWithDefault("PREF_FIRST_LAUNCH", true);
    }

    @Override
    public boolean isEulaReceived() {
        // Reads the key written by setEulaReceived, with no explicit default here.
        return getBoolean("PREF_EULA_IS_RECEIVED");
    }
}
