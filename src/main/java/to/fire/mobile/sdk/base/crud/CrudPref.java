/*
 * Key-value store contract offering typed reads with or without a caller default, a save that
 * takes any object, deletion by key, and a check for whether a key is present.
 */
package to.fire.mobile.sdk.base.crud;

public interface CrudPref {

    boolean getBool(String key);

    int getInt(String key);

    long getLong(String key);

    float getFloat(String key);

    String getString(String key);

    boolean getBool(String key, boolean defaultVal);
    int getInt(String key, int defaultVal);
    long getLong(String key, long defaultVal);

    float getFloat(String key, float defaultVal);

    String getString(String key, String defaultVal);

    void save(String key, Object object);

    void delete(String key);

    boolean containsKey(String key);
}
