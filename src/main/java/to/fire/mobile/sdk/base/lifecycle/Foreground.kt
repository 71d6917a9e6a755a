package to.fire.mobile.sdk.base.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches the app's activities and tells its listeners when the first one starts (the app comes
 * to the foreground) and when the last one stops (the app goes to the background).
 */
class Foreground private constructor() : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onBecameForeground()

        fun onBecameBackground()
    }

    private val listeners = CopyOnWriteArrayList<Listener>()
    private var startedActivities = 0

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) listeners.forEach { it.onBecameForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) listeners.forEach { it.onBecameBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val instance = Foreground()

        @JvmStatic
        fun get(): Foreground = instance

        @JvmStatic
        fun init(application: Application) {
            application.registerActivityLifecycleCallbacks(instance)
        }
    }
}
