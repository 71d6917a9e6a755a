/*
 * Gear event tagged with the button-availability type string from GearEventType.kt.
 */
package app.gear.event

class ButtonAvailabilityEvent(
    available: Boolean?
) : GearEvent(GEAR_EVENT_TYPE_BUTTON_AVAILABILITY)
