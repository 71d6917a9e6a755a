/*
 * Wraps a SharedPreferences in a new SharedAppPrefs and returns it as AppPrefs.
 */
package app.di.module;

import android.content.SharedPreferences;

import app.settings.AppPrefs;
import app.settings.SharedAppPrefs;

public class PreferencesModule {

    public AppPrefs providePreferenceStore(SharedPreferences prefs) {
        return new SharedAppPrefs(prefs);
    }
}
