/*
 * Declares the screen callbacks for loading, comment count, empty state, the comment list and
 * opening an edit.
 */
package app.comments

import app.comments.item.CommentItem2
import app.comments.item.UserComment
import com.arellomobile.mvp.MvpView

interface CommentsView : MvpView {
    fun setLoading(show: Boolean)

    fun showCommentCount(count: Int)

    fun setEmpty(empty: Boolean)

    fun showComments(comments: List<CommentItem2>)

    fun showEditComment(comment: UserComment)
}
