/*
 * Sorts a successful, non-null comment list by ascending timestamp, while errors and null lists
 * pass through unchanged.
 */
package biz.i20.fire_android.feature.broadcast.online

import io.reactivex.functions.Function
import app.model.data.Result as Response
import app.comments.item.CommentItem2 as UserCommentVm

object CommentsSortMapper : Function<Response<List<UserCommentVm>>, Response<List<UserCommentVm>>> {
    private fun sort(response: Response<List<UserCommentVm>>): Response<List<UserCommentVm>> {
        response.takeIf { it.isSuccess && it.value != null }?.value?.let {
            // The same Response object is changed and returned, so whoever holds it also sees the
            // sorted list.
            response.value = it.sortedBy { item -> item.comment.timestamp }
        }

        return response
    }

    override fun apply(response: Response<List<UserCommentVm>>): Response<List<UserCommentVm>> {
        return sort(response)
    }
}
