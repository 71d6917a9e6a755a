package biz.i20.fire_android.feature.samsunggearintegration.model

import app.gear.event.GearEventType

/** Tells the watch whether the phone app has a screen open. */
class WatchConnectionState(val connected: Boolean) : WatchModel(GearEventType.appConnectionState)
