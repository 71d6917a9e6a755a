/*
 * Provides the application's default SharedPreferences and wraps a SharedPreferences instance in a
 * SharedPreferenceStore, so callers depend only on the PreferenceStore interface.
 */
package app.di3;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.prefs2.PreferenceStore;
import app.prefs2.SharedPreferenceStore;

public class PreferencesModule {

    public SharedPreferences providePreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    public PreferenceStore providePreferenceStore(SharedPreferences prefs) {
        // Each call returns a new wrapper around the given prefs object.
        return new SharedPreferenceStore(prefs);
    }


}
