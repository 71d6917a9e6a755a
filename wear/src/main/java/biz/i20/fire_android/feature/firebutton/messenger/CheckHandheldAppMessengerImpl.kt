/*
 * Sends a CheckHandheldAppRunning message on the /fire-app-handheld-message path through the
 * sendMessage inherited from SimpleWearableMessenger.
 */
package biz.i20.fire_android.feature.firebutton.messenger

import android.content.Context

import biz.i20.devicementbasestaff.fire.SimpleWearableMessenger
import biz.i20.devicementbasestaff.fire.messages.CheckHandheldAppRunning

class CheckHandheldAppMessengerImpl(ctx: Context) : SimpleWearableMessenger(ctx), CheckHandheldAppMessenger {

    override fun sendCheck() {
        sendMessage("/fire-app-handheld-message", CheckHandheldAppRunning())
    }
}
