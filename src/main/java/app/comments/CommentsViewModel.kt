package app.comments

import app.comments.item.UserComment
import io.reactivex.Observable

/**
 * The screen state: it streams the unread count and report actions between onStart and onStop.
 */
interface CommentsViewModel {
    fun observeUnreadCount(): Observable<Int>

    fun observeReportActions(): Observable<Pair<UserComment, String>>

    /** The ids of the comments whose row menu's Report was picked. */
    fun observeCommentReports(): Observable<Int>

    fun onStart()

    fun onStop()
}
