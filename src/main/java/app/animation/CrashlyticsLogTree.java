package app.animation;

import com.crashlytics.android.Crashlytics;

import o.a.a;

public class CrashlyticsLogTree extends a.b_2 {

    /**
     * Every log line goes to Crashlytics at its priority. Only when a throwable is present is it
     * also recorded as a non-fatal exception.
     */
    @Override
    public void j(int priority, String tag, String message, Throwable t) {
        Crashlytics.log(priority, tag, message);
        // crashlytics logE
        if (t != null) {
            Crashlytics.logException(t);
        }
    }
}
