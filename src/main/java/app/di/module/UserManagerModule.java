/*
 * Opens the private SharedPreferences file named USER_MANAGER from the given Context and wraps it
 * in a new UserManagerImpl, returned as a SessionManager.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import app.session.SessionManager;

import biz.i20.fire_android.base.core.service.usermanager.UserManagerImpl;

public class UserManagerModule {

    public SessionManager provideUserManager(Context context) {
        // Changing this name switches to a different preferences file, which starts out empty.
        SharedPreferences prefs = context.getSharedPreferences(
                "USER_MANAGER", Context.MODE_PRIVATE);
        return new UserManagerImpl(prefs);
    }
}
