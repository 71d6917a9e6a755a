package app.data.remote.comment

import app.model.emoji.FireDetails
import app.model.emoji.UserLabel
import io.reactivex.Single

interface CommentService {

    fun publish(fabPosting: FireDetails)

    /**
     * Defaults mean a call with no arguments sends position -1, an empty comment and no tag.
     */
    fun createComment(position: Int = -1, comment: String = "", emojiTag: String? = null): Single<UserLabel>

    /**
     * Position defaults to -1 and commentId to null when the caller omits them.
     */
    fun createLabel(position: Int = -1, commentId: String? = null): Single<UserLabel>

}
