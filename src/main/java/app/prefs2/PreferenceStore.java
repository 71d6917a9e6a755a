/*
 * Key-value settings interface: string reads with or without a default, int reads with a default,
 * and one generic write.
 */
package app.prefs2;

public interface PreferenceStore {

    String getStringWithDefault(String key, String def);


    String getString(String key);

    int getInt(String key, int def);



    void putValue(String key, Object value);

}
