package app.gear.event

/**
 * Tells the watch whether the app is connected; Gson writes the type beside connected.
 */
class AppConnectionStateEvent(val connected: Boolean?)
    : GearEventType(GearEventType.appConnectionState)
