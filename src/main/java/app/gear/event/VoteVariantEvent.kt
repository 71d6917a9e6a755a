package app.gear.event

/**
 * variant is not stored in the event.
 */
class VoteVariantEvent(variant: Int)
    : GearEventType(GearEventType.voteVariant)
