/*
 * Orders comment view models by their comment's status, ascending, using compareValues.
 */
package to.fire.mobile.sdk.commentslist.model

import app.comments.item.CommentItem2 as UserCommentVm

internal class CommentOrderComparator : java.util.Comparator<UserCommentVm> {
    override fun compare(o: UserCommentVm, b: UserCommentVm): Int {
        return compareValues(o.comment.status, b.comment.status)
    }
}
