/*
 * Opens messages on the wearable by sending a HandheldAppRunningMessage through MessageSender on
 * the shared wear message path.
 */
package app.wear2

import android.content.Context

import app.wear.MessageSender
import app.wear.message.HandheldAppRunningMessage

class WearMessageNavigatorImpl(ctx: Context) : MessageSender(ctx), WearMessageNavigator {

    override fun openMessages() {
        sendObject("/fire-app-wear-message", HandheldAppRunningMessage())
    }
}
