package app.gear.event

import app.fire.vote.model.VoteInfo

/**
 * voteInfo is not stored in the event.
 */
class VoteEvent(voteInfo: VoteInfo)
    : GearEventType(GearEventType.vote)
