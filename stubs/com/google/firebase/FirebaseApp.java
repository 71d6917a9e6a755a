// Stand-in for firebase-common 16 (com.google.firebase), which no registry serves:
// keeps the application context for FirebaseRemoteConfig; talks to no service.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Loads no options and never returns null, unlike Firebase, which returns null when they are
     * missing.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            instance = new FirebaseApp(applicationContext != null ? applicationContext : context);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp is not initialized: call FirebaseApp.initializeApp(Context) first");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
