package biz.i20.fire_android.feature.samsunggearintegration.model

import app.gear.event.GEAR_EVENT_TYPE_BUTTON_AVAILABILITY

/** Tells the watch whether its fire button may be used. */
class WatchButtonState(val available: Boolean) : WatchModel(GEAR_EVENT_TYPE_BUTTON_AVAILABILITY)
