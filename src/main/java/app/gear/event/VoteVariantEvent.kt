package app.gear.event

/**
 * A picked vote variant; Gson writes the type beside variant.
 */
class VoteVariantEvent(val variant: Int)
    : GearEventType(GearEventType.voteVariant)
