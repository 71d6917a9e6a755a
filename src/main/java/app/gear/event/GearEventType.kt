/*
 * Type strings that tag watch events. GearEvent subclasses use the top-level constant.
 * GearEventType subclasses pass one of the companion strings to its constructor, and Gson writes
 * it as their type field.
 */
package app.gear.event

const val GEAR_EVENT_TYPE_BUTTON_AVAILABILITY = "buttonAvailability"

open class GearEventType(val type: String) {
    companion object {
        val fireDown = "fireDown"
        val fireUp = "fireUp"
        val startHeartRateTracking = "startHeartRateTracking"
        val stopHeartRateTracking = "stopHeartRateTracking"
        val heartRate = "heartRate"
        val vote = "vote"
        val voteVariant = "voteVariant"
        val voteFinished = "voteFinished"
        val appConnectionState = "appConnectionState"
    }

}
