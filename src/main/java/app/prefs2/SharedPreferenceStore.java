/*
 * Implements PreferenceStore over SharedPreferences, adding boolean reads and a zero-default int
 * read. Writes go through putValue, which picks the typed editor method by the value's runtime
 * class and commits synchronously. clearAll instead applies asynchronously.
 */
package app.prefs2;

import android.content.SharedPreferences;

public class SharedPreferenceStore implements PreferenceStore {

    public SharedPreferences prefs;

    public SharedPreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public String getStringWithDefault(String key, String def) {
        return prefs.getString(key, def);
    }

    public int getIntOrZero(String key) {
        // A missing key reads as 0.
        return prefs.getInt(key, 0);
    }

    @Override
    public String getString(String key) {
        // A missing key yields an empty string rather than null.
        return prefs.getString(key, "");
    }

    @Override
    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }



    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return prefs.getBoolean(key, false);
    }

    @Override
    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = openEditor();
        // Only Boolean, Integer, Long, Float and String are written; any other type, or null,
        // writes nothing, but the commit still runs.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        }
        // commit writes synchronously and returns whether it succeeded; that result is discarded
        // here.
        editor.commit();
    }

    public void clearAll() {
        // apply clears in the background without blocking the caller.
        prefs.edit().clear().apply();
    }

    /**
     * Final, so subclasses cannot change where putValue gets its editor.
     */
    public final SharedPreferences.Editor openEditor() {
        return prefs.edit();
    }


    public boolean getBooleanWithDefault(String key, boolean def) {
        // Unlike getBoolean, the caller chooses the value returned for a missing key.
        return prefs.getBoolean(key, def);
    }
}
