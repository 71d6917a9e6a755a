/*
 * Forwards each Timber log call to Crashlytics and also records any attached throwable as a
 * non-fatal exception.
 */
package to.fire.mobile.sdk.base.util;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/**
 * A tree which logs to crashlytics
 */
public class CrashlyticsTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Crashlytics.log(priority, tag, message);

        if (t != null) {
            Crashlytics.logException(t);
        }
    }
}
