/*
 * Cicerone support navigator whose screen factories return null, so subclasses override them to
 * supply fragments or activity intents. While the protected preventNavigation flag is true,
 * applyCommand drops each command instead of running it. Dropped commands are not queued, so
 * clearing the flag does not replay them.
 */
package to.fire.mobile.sdk.base.routing;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import ru.terrakok.cicerone.android.SupportAppNavigator;
import ru.terrakok.cicerone.commands.Command;

import timber.log.Timber;

public class BaseAppNavigator extends SupportAppNavigator {
    protected final FragmentActivity activity;
    protected boolean preventNavigation = false;

    public BaseAppNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
        this.activity = activity;
    }

    public BaseAppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        super(activity, fragmentManager, containerId);
        this.activity = activity;
    }

    @Override
    public void applyCommand(Command command) {
        if (!preventNavigation) {
            super.applyCommand(command);
        }
    }

    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        Timber.d("passed screenKey: %s", screenKey);
        // Only logs the key it received; the fragment itself comes from subclasses.
        return null;
    }

    @Override
    protected Intent createActivityIntent(String screenKey, Object data) {
        return null;
    }
}
