/*
 * Sends a WearConnected message on the /fire-app-handheld-message path through the sendMessage
 * inherited from SimpleWearableMessenger.
 */
package biz.i20.fire_android.feature.firebutton.messenger

import android.content.Context

import biz.i20.devicementbasestaff.fire.SimpleWearableMessenger
import biz.i20.devicementbasestaff.fire.messages.WearConnected

class NodeConnectedMessengerImpl(ctx: Context) : SimpleWearableMessenger(ctx), NodeConnectedMessenger {

    override fun sendConnected() {
        sendMessage("/fire-app-handheld-message", WearConnected())
    }
}
