/*
 * Forwards every Timber log call to Crashlytics with its priority and tag, and reports any
 * attached throwable as a non-fatal exception.
 */
package biz.i20.devicementbasestaff.util;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {
    @Override protected void log(int priority, String tag, String message, Throwable t) {
        Crashlytics.log(priority, tag, message);
        if (t != null) {
            Crashlytics.logException(t);
        }
    }
}
