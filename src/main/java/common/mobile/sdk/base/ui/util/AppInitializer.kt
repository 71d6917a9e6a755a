package common.mobile.sdk.base.ui.util

import android.app.Application
import to.fire.mobile.sdk.base.lifecycle.Foreground

/**
 * Start-up work that must run before any activity: the foreground watcher starts counting
 * activities here.
 */
object AppInitializer {

    @JvmStatic
    fun init(application: Application) {
        Foreground.init(application)
    }
}
