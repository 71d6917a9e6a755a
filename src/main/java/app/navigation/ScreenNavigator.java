/*
 * Cicerone support navigator that can be paused: applyCommand passes commands on only while
 * blocked is false. It builds no screens itself, since fragment and activity-intent creation both
 * return null, and fragment requests are logged by screen key.
 */
package app.navigation;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import ru.terrakok.cicerone.commands.Command;

/**
 * Navigator that ignores commands while blocked.
 */
public class ScreenNavigator extends ru.terrakok.cicerone.android.SupportAppNavigator {

    /**
     * While true, applyCommand() drops the fragment instead of passing it to the superclass.
     */
    public boolean blocked = false;
    public final FragmentActivity activity;

    public ScreenNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
        this.activity = activity;
    }

    @Override
    public void applyCommand(Command fragment) {
        // Commands arriving while blocked are discarded, not queued, so they do not run once the
        // navigator is unblocked.
        if (!blocked) {
            super.applyCommand(fragment);
        }
    }

    @Override
    public Fragment createFragment(String screenKey, Object transitionData) {
        timber.log.Timber.d("passed screenKey: %s", screenKey);
        // Logged for debugging only; no key maps to a fragment.
        return null;
    }

    @Override
    public Intent createActivityIntent(String screenKey, Object activityData) {
        return null;
    }

}
