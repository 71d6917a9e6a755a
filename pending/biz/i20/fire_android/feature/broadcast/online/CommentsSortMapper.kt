package biz.i20.fire_android.feature.broadcast.online

import io.reactivex.functions.Function
import to.fire.mobile.sdk.base.data.Response
import to.fire.mobile.sdk.commentslist.item.UserCommentVm

/**
 * Sorts a successful response's data by comment time, in place on the response; error responses
 * pass through unchanged.
 */
object CommentsSortMapper : Function<Response<List<UserCommentVm>>, Response<List<UserCommentVm>>> {
    private fun sort(response: Response<List<UserCommentVm>>): Response<List<UserCommentVm>> {
        response.takeIf { it.isSuccess && it.data != null }?.data?.let {
            response.data = it.sortedBy { item -> item.comment.time }
        }

        return response
    }

    override fun apply(response: Response<List<UserCommentVm>>): Response<List<UserCommentVm>> {
        return sort(response)
    }
}
