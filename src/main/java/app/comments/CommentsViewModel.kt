package app.comments

import app.comments.item.UserComment
import io.reactivex.Observable

/**
 * The screen state: it streams the unread count and report actions between onStart and onStop.
 */
interface CommentsViewModel {
    fun observeUnreadCount(): Observable<Int>

    fun observeReportActions(): Observable<Pair<UserComment, String>>

    fun onStart()

    fun onStop()
}
