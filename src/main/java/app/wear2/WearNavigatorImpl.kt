/*
 * Drives wearable navigation through MessageSender: going home sends an ActClosedMessage, and
 * opening an activity sends an ActOpenedMessage carrying its name.
 */
package app.wear2

import android.content.Context

import app.wear.MessageSender
import app.wear.message.ActClosedMessage
import app.wear.message.ActOpenedMessage

class WearNavigatorImpl(ctx: Context) : MessageSender(ctx), WearNavigator {

    override fun openHome() {
        sendObject("/fire-app-wear-message", ActClosedMessage())
    }

    /**
     * Uses the same path as openHome, so only the message type distinguishes the two.
     */
    override fun openActivity(actName: String) {
        sendObject("/fire-app-wear-message", ActOpenedMessage(actName))
    }
}
