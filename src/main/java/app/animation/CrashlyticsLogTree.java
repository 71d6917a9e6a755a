/*
 * Timber tree that forwards every log line to Crashlytics and, when a throwable is given, also
 * records it as a non-fatal exception.
 */
package app.animation;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

public class CrashlyticsLogTree extends Timber.Tree {

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        Crashlytics.log(priority, tag, message);
        // crashlytics logE
        if (t != null) {
            Crashlytics.logException(t);
        }
    }
}
