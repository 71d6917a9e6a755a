package biz.i20.fire_android.feature.samsunggearintegration.model

/** The variant selected on the phone, under the same "id" key the watch sends its choice with. */
class WatchVoteVariant(val id: Int) : WatchModel(voteVariant)
