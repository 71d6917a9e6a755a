package app.animation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.constants.AppContextHolder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells its listeners when the app comes to the foreground (its first activity starts) and when it
 * goes to the background (its last started activity stops). The one instance registers itself with
 * the running application on first use.
 */
class Foreground private constructor() : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onBecameForeground()
        fun onBecameBackground()
    }

    /**
     * Copy-on-write, so a listener added during a callback doesn't disturb the loop already
     * running over a snapshot.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()
    /**
     * Activities started and not yet stopped. Only the lifecycle callbacks change it, and Android
     * delivers those on the main thread.
     */
    private var startedActivities = 0

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment tests the old value, so only the step from 0 to 1, the first start,
        // reports foreground.
        if (startedActivities++ == 0) listeners.forEach { it.onBecameForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        // The > 0 guard stops a stop with no counted start, such as one begun before registration,
        // from pushing the count below zero.
        if (startedActivities > 0 && --startedActivities == 0) listeners.forEach { it.onBecameBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private var instance: Foreground? = null
        private var application: Application? = null

        /** The running Application's instance; another Application (as a new process has) gets its own count. */
        @JvmStatic
        @Synchronized
        fun get(): Foreground {
            val app = AppContextHolder.requireContext().applicationContext as Application
            if (instance == null || application !== app) {
                instance = Foreground().also { app.registerActivityLifecycleCallbacks(it) }
                application = app
            }
            return instance!!
        }
    }
}
