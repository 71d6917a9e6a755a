/*
 * Holds one comment's text, mine flag and avatar URL, plus five values copied from a UserLabel at
 * construction under new names, for example status from position.
 */
package app.comments.item

import app.model.emoji.UserLabel

class UserComment(
    userLabel: UserLabel,
    val text: String?,
    val mine: Boolean,
    val avatarUrl: String?
) {
    val timestamp: Long
    val authorName: String?
    val labelType: Int
    val score: Int
    val status: Int

    init {
        authorName = userLabel.comment
        labelType = userLabel.id
        score = userLabel.profileId
        timestamp = userLabel.created
        status = userLabel.position
    }
}
