/*
 * Supplies a string for injection, taken from AppUtils.getAndroidId for the given context.
 */
package app.di3;

import android.content.Context;

import app.animation.AppUtils;

public class StringModule {

    public String provideString(Context ctx) {
        return AppUtils.getAndroidId(ctx);
    }

}
