// Stand-in for Crashlytics 2.9 (com.crashlytics.android), which no registry serves:
// accepts the calls and reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    /**
     * Unlike Crashlytics, which also writes each message to logcat, this prints nothing.
     */
    public static void log(int priority, String tag, String msg) {
    }

    public static void logException(Throwable throwable) {
    }
}
