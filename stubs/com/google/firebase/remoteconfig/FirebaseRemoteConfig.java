// Stand-in for firebase-config 16 (com.google.firebase.remoteconfig), which no registry serves:
// answers from the defaults XML given to setDefaults; fetch completes at once and brings nothing new.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE_VALUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /** Reads a defaults XML: <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>. */
    public void setDefaults(int resourceId) {
        Map<String, String> read = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        read.put(key, value);
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Could not read the defaults XML; keeping what was read", e);
        } finally {
            parser.close();
        }
        defaults.clear();
        defaults.putAll(read);
    }

    /**
     * The task always succeeds, unlike Firebase, whose fetch can fail, for example when offline or
     * throttled.
     */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Nothing is ever fetched, so there is nothing to activate. */
    public boolean activateFetched() {
        return false;
    }

    public boolean getBoolean(String key) {
        String value = defaults.get(key);
        return value != null && TRUE_VALUE.matcher(value).matches();
    }
}
