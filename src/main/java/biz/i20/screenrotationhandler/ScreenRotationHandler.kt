/*
 * Returns an activity to SCREEN_ORIENTATION_UNSPECIFIED after the device is turned into one
 * posture and then out of it, as read from orientation sensor callbacks. A watch call sets the
 * pending action and enables the listener. Readings move a WATCH state to its SWITCH state once
 * the angle reaches that posture. The SWITCH state, once the angle leaves for the other posture,
 * clears the requested orientation, resets the action and disables the listener.
 */
package biz.i20.screenrotationhandler

import android.app.Activity
import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.provider.Settings
import android.view.OrientationEventListener

class ScreenRotationHandler(val activity: Activity) {

    enum class SensorStateChangeActions {
        WATCH_FOR_LANDSCAPE_CHANGES,
        SWITCH_FROM_LANDSCAPE_TO_STANDARD,
        WATCH_FOR_PORTRAIT_CHANGES,
        SWITCH_FROM_PORTRAIT_TO_STANDARD
    }

    private var orientationListener: OrientationEventListener? = null
    /**
     * Current step of the pending watch; null makes every reading a no-op.
     */
    private var actions: SensorStateChangeActions? = null

    /**
     * Replaces the listener, disabling the old one first; with enable false the new one stays off
     * until a watch call enables it.
     */
    fun startOrientationListener(enable: Boolean) {
        stopOrientationListener()
        orientationListener = object : OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                val contentResolver = activity.contentResolver
                val orientationEnabled = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

                // React only while a watch is pending and system auto-rotation is on
                if (actions != null && orientationEnabled) {
                    when (actions) {
                        SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES -> {
                            // Sideways angles: e.g. 90 or 270 move to the switch step, while 30
                            // keeps watching.
                            if ((orientation in 60..120) || (orientation in 240..300))
                                actions = SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD
                        }
                        SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD -> {
                            // Near upright, e.g. 350 or 10, hands rotation back to the system; the
                            // -1 reported when the device lies flat also satisfies <= 40.
                            if (orientation <= 40 || orientation >= 320) {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                actions = null
                                orientationListener?.disable()
                            }
                        }
                        SensorStateChangeActions.WATCH_FOR_PORTRAIT_CHANGES -> {
                            // Near-upright angles, e.g. 10 or 330, count as portrait here.
                            if ((orientation in 300..359) || (orientation in 0..45))
                                actions = SensorStateChangeActions.SWITCH_FROM_PORTRAIT_TO_STANDARD
                        }
                        SensorStateChangeActions.SWITCH_FROM_PORTRAIT_TO_STANDARD -> {
                            // A sideways tilt, e.g. 90 or 270, ends the watch.
                            if ((orientation in 240..300) || (orientation in 60..130)) {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                actions = null
                                orientationListener?.disable()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        if (enable)
            orientationListener?.enable()
    }

    fun stopOrientationListener() {
        orientationListener?.disable()
    }

    fun watchForLandscapeChanges() {
        actions = SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES
        // Reuses the built listener if there is one; otherwise builds a new one and enables it.
        orientationListener?.apply { enable() } ?: startOrientationListener(true)
    }

    fun watchForPortraitChanges() {
        actions = SensorStateChangeActions.WATCH_FOR_PORTRAIT_CHANGES
        orientationListener?.apply { enable() } ?: startOrientationListener(true)
    }
}
