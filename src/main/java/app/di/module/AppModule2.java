/*
 * Hands out the one FireApplication as both Application and Context, and derives the external
 * cache directory path from a Context.
 */
package app.di.module;

import android.app.Application;
import android.content.Context;

import biz.i20.fire_android.application.FireApplication;

import java.io.File;

public class AppModule2 {

    public final FireApplication application;

    public AppModule2(FireApplication application) {
        this.application = application;
    }

    public Application provideApplication() {
        return application;
    }

    public Context provideContext() {
        return application;
    }

    public String provideCacheDir(Context context) {
        final File cacheDir = context.getExternalCacheDir();
        // getExternalCacheDir may return null when shared storage is unavailable. In that case an
        // empty string is returned instead.
        return cacheDir != null ? cacheDir.getAbsolutePath() : "";
    }

}
