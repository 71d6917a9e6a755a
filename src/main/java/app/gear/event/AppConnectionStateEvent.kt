package app.gear.event

/**
 * connected is not stored; only the event type is set.
 */
class AppConnectionStateEvent(connected: Boolean?)
    : GearEventType(GearEventType.appConnectionState)
