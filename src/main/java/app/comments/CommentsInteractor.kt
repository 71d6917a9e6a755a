/*
 * Declares the comments list logic: Observable streams of the enabled flag, Result-wrapped comment
 * items, the loading flag and the count, plus setters for position, page, enabled and count, a
 * filter, refresh and report sending.
 */
package app.comments

import app.comments.item.CommentItem2
import app.comments.item.UserComment
import app.model.data.Result
import io.reactivex.Observable

interface CommentsInteractor {
    fun observeEnabled(): Observable<Boolean>

    fun observeComments(): Observable<Result<List<CommentItem2>>>

    fun observeLoading(): Observable<Boolean>

    fun observeCount(): Observable<Int>

    fun filterComments(result: List<CommentItem2>): List<CommentItem2>

    fun setSelectedPosition(position: Int)

    fun setCommentsPage(page: Int)

    fun setEnabled(enabled: Boolean?)

    fun setCount(count: Int)

    fun refresh()

    fun sendReport(comment: UserComment, resp: String)
}
