/*
 * Implements CrudPref over a SharedPreferences instance. Reads pass straight through, and
 * single-argument reads fall back to false, 0 or an empty string. Writes go through a fresh Editor
 * and are committed synchronously, except clear, which applies asynchronously.
 */
package to.fire.mobile.sdk.base.crud;

import android.content.SharedPreferences;

public class PreferencesWrapper implements CrudPref {

    private SharedPreferences prefs;

    public PreferencesWrapper(SharedPreferences preferences) {
        prefs = preferences;
    }

    @Override
    public boolean getBool(String key) {
        return prefs.getBoolean(key, false);
    }

    @Override
    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    @Override
    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    @Override
    public float getFloat(String key) {
        return prefs.getFloat(key, 0);
    }

    @Override
    public String getString(String key) {
        // A missing key gives "" rather than null; the two-argument form with a null default
        // returns null instead.
        return prefs.getString(key, "");
    }

    @Override
    public boolean getBool(String key, boolean defaultVal) {
        return prefs.getBoolean(key, defaultVal);
    }

    @Override
    public int getInt(String key, int defaultVal) {
        return prefs.getInt(key, defaultVal);
    }

    @Override
    public long getLong(String key, long defaultVal) {
        return prefs.getLong(key, defaultVal);
    }

    @Override
    public float getFloat(String key, float defaultVal) {
        return prefs.getFloat(key, defaultVal);
    }

    @Override
    public String getString(String key, String defaultVal) {
        return prefs.getString(key, defaultVal);
    }

    @Override
    public void save(String key, Object object) {
        SharedPreferences.Editor editor = edit();
        // The runtime type picks the put method: save("n", 3L) stores a long, while save("n", 3.0)
        // passes a Double, matches no branch and stores nothing; null likewise writes nothing.
        if (object instanceof Boolean) {
            editor.putBoolean(key, (boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (int) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (float) object);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        }
        // commit blocks until written and still runs when no branch matched, leaving stored data
        // unchanged in that case.
        editor.commit();
    }

    @Override
    public void delete(String key) {
        SharedPreferences.Editor editor = edit();
        editor.remove(key).commit();
    }

    @Override
    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    private SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    public void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        // apply writes asynchronously, unlike save and delete, which use commit.
        editor.clear().apply();
    }
}
