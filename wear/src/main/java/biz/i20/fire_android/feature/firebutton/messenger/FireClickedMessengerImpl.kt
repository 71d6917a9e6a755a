/*
 * Logs, then sends a FireClicked message on the /fire-app-handheld-message path through the
 * sendMessage inherited from SimpleWearableMessenger.
 */
package biz.i20.fire_android.feature.firebutton.messenger

import android.content.Context

import biz.i20.devicementbasestaff.fire.SimpleWearableMessenger
import biz.i20.devicementbasestaff.fire.messages.FireClicked

import timber.log.Timber

class FireClickedMessengerImpl(ctx: Context) : SimpleWearableMessenger(ctx), FireClickedMessenger {

    override fun sendFireClicked() {
        Timber.d("FireToWearableDebug fireClicked")

        sendMessage("/fire-app-handheld-message", FireClicked())
    }
}
