/*
 * Runs as a bound foreground service that shows a broadcast notification with custom collapsed and
 * expanded layouts. onBind builds both layouts with their buttons and creates the notification
 * channel on Android O and later. It then starts the service in the foreground and returns a
 * LocalBinder. Each binder method changes the stored RemoteViews or the content intent, then
 * reposts the notification under the same id used by startForeground, so the shown notification is
 * replaced rather than duplicated.
 */
package biz.i20.fire_android.feature.broadcast.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Intent
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.annotation.RequiresApi
import android.support.v4.app.NotificationCompat
import android.widget.RemoteViews

import biz.i20.fire_android.base.EmptyActivity
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenVm

import to.fire.mobile.R

class BroadcastNotificationService : Service() {

    /**
     * Both views are set in onBind and are null before that; while null, the update methods skip
     * the text change but still repost.
     */
    private var collapsedView: RemoteViews? = null
    private var expandedView: RemoteViews? = null
    /**
     * Only onBind initializes it, and refreshNotification checks it, so an update before onBind
     * posts nothing.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(channelId: String, channelName: String): String {
        val chan = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            lightColor = Color.BLUE
            lockscreenVisibility = NotificationCompat.VISIBILITY_PRIVATE
        }

        // Creating a channel whose id already exists does not add a second one, so calling this on
        // every bind still leaves a single channel.
        val service = (getSystemService(NOTIFICATION_SERVICE)) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }

    private fun createActionIntent(action: String): PendingIntent {
        // Both actions share request code 0. Their PendingIntents stay distinct because the
        // intents have different actions.
        val resultIntent = Intent(action)

        return PendingIntent.getBroadcast(
            this,
            0,
            resultIntent,
            0
        )
    }

    private fun updateFireCount(fireCount: Int) {
        // Only the expanded layout shows the fire count; the collapsed one is left unchanged.
        expandedView?.setTextViewText(R.id.fires, fireCount.toString())
        refreshNotification()
    }

    private fun updateContentIntent(openEmptyActivity: Boolean, broadcastId: Int) {
        // When true, a tap opens EmptyActivity. Otherwise it opens the broadcast screen for
        // broadcastId, with its parent stack added so back navigation leads to the parent screens.
        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent but replaces its extras.
        val pendingIntent = if (openEmptyActivity) {
            val intent = Intent(this, EmptyActivity::class.java)
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            val intent = BroadcastScreenVm.createIntent(this, broadcastId)
            TaskStackBuilder.create(this).run {
                addNextIntentWithParentStack(intent)
                getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
            }

        }
        notificationBuilder.setContentIntent(pendingIntent)
        refreshNotification()
    }

    private fun updateTitle(title: String) {
        // The title appears in both layouts, so both are updated before reposting.
        collapsedView?.setTextViewText(R.id.title, title)
        expandedView?.setTextViewText(R.id.title, title)
        refreshNotification()
    }

    private fun updateUserCount(userCount: Int) {
        expandedView?.setTextViewText(R.id.users, userCount.toString())
        refreshNotification()
    }

    private fun refreshNotification() {
        val notification: Notification

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (::notificationBuilder.isInitialized) {
            notification = notificationBuilder.build()
            // This uses the same id as startForeground in onBind, so it replaces the foreground
            // notification.
            manager.notify(675, notification)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // The fire button sends the same broadcast action in both layouts, so it works whether the
        // notification is collapsed or expanded.
        collapsedView = RemoteViews(packageName, R.layout.view_broadcast_notification).apply {
            setOnClickPendingIntent(R.id.fire, createActionIntent(FIRE_BROADCAST_NOTIFICATION_ACTION_FIRE))
        }

        expandedView = RemoteViews(packageName, R.layout.view_big_broadcast_notification).apply {
            setOnClickPendingIntent(R.id.fire, createActionIntent(FIRE_BROADCAST_NOTIFICATION_ACTION_FIRE))
            // The screen's receiver unbinds the service on this action, which takes the notification down.
            setOnClickPendingIntent(R.id.close, createActionIntent(FIRE_BROADCAST_NOTIFICATION_ACTION_CLOSE))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(
                FIRE_BROADCAST_NOTIFICATION_CHANNEL_ID,
                getString(R.string.broadcast_service_channel_name)
            )
        }

        // The channel id is passed on every version; older versions ignore it and use the priority
        // set here instead.
        notificationBuilder = NotificationCompat.Builder(this, FIRE_BROADCAST_NOTIFICATION_CHANNEL_ID).apply {
            setSmallIcon(R.drawable.ic_launcher)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setCustomContentView(collapsedView)
            setCustomBigContentView(expandedView)
            setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        }

        startForeground(675, notificationBuilder.build())
        return LocalBinder()
    }

    /**
     * The client that binds gets direct access to this service instance. Each method forwards to
     * the matching private update, which reposts the notification.
     */
    inner class LocalBinder : Binder() {
        fun setFireCount(fireCount: Int) {
            updateFireCount(fireCount)
        }

        fun setContentIntent(openEmptyActivity: Boolean, broadcastId: Int) {
            updateContentIntent(openEmptyActivity, broadcastId)
        }

        fun setTitle(title: String) {
            updateTitle(title)
        }

        fun setUserCount(userCount: Int) {
            updateUserCount(userCount)
        }
    }

    companion object {
        private const val FIRE_BROADCAST_NOTIFICATION_ACTION_FIRE = "FIRE_BROADCAST_NOTIFICATION_ACTION_FIRE"
        private const val FIRE_BROADCAST_NOTIFICATION_ACTION_CLOSE = "FIRE_BROADCAST_NOTIFICATION_ACTION_CLOSE"
        private const val FIRE_BROADCAST_NOTIFICATION_CHANNEL_ID = "BROADCAST_NOTIFICATION_CHANNEL_ID"
    }
}
