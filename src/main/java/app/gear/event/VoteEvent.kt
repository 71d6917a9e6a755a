package app.gear.event

import app.fire.vote.model.VoteInfo

/**
 * A vote for the watch; Gson writes the type beside voteInfo.
 */
class VoteEvent(val voteInfo: VoteInfo)
    : GearEventType(GearEventType.vote)
