package app.navigation;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import n.a.a.h.c_2;

/**
 * Navigator that ignores commands while blocked.
 */
public class ScreenNavigator extends n.a.a.g.a {

    /**
     * While true, a() drops the fragment instead of passing it to the superclass.
     */
    public boolean blocked = false;
    public final FragmentActivity activity;

    public ScreenNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
        this.activity = activity;
    }

    @Override
    public void a(c_2 fragment) {
        if (!blocked) {
            super.a(fragment);
        }
    }

    @Override
    public Fragment d(String screenKey, Object transitionData) {
        o.a.a.a("passed screenKey: %s", screenKey);
        return null;
    }

    @Override
    public Intent i(String screenKey, Object activityData) {
        return null;
    }

}
