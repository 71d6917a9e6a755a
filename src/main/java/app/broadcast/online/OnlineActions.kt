/*
 * Contract for the online broadcast feature. State flows out as RxJava Observables: errors, label
 * results, mute, live, progress, visibility, comment reports, time, counts, sections and the
 * broadcast's data and comments. Commands go in through plain methods such as sending labels,
 * paging, setting live, clearing selection and reloading. Results that can fail, such as labels,
 * sections, broadcast data and comment lists, arrive wrapped in Result. Requests that answer once
 * return a Single of StatusResponse.
 */
package app.broadcast.online

import app.comments.item.CommentItem2
import app.model.RedirectResponse
import app.model.data.Result
import app.model.data.Timeout
import app.model.emoji.UserLabel
import app.model.response.ActDetailResponse
import app.model.response.StatusResponse
import io.reactivex.Single
import io.reactivex.Observable

interface OnlineActions {

    fun close()

    /**
     * Errors arrive as items of this stream, so a subscriber sees each Throwable without the
     * stream terminating.
     */
    fun observeError(): io.reactivex.Observable<Throwable>

    fun observeInfo(): io.reactivex.Observable<Result<UserLabel>>

    fun observeSignal(): io.reactivex.Observable<Unit>

    fun sendLabel(text: String)

    fun observeMuted(): io.reactivex.Observable<Boolean>

    fun observeEnabled(): io.reactivex.Observable<Boolean>

    fun observeLive(): io.reactivex.Observable<Boolean>

    fun observeProgress(): io.reactivex.Observable<Float>

    /**
     * Builds the request without sending it; the returned Single decides when it runs.
     */
    fun createRequest(key: String, text: String): Single<StatusResponse>

    fun observeVisible(): io.reactivex.Observable<Boolean>

    /** The ids of the broadcast's comments the user asked to report. */
    fun observeCommentReports(): Observable<Int>

    /**
     * Takes a comment id of the kind observeCommentReports emits and answers once with a
     * StatusResponse.
     */
    fun reportComment(commentId: Int, email: String, report: String): Single<StatusResponse>

    fun observeStop(): io.reactivex.Observable<Unit>

    fun observeFinish(): io.reactivex.Observable<Unit>

    fun setPage(page: Int)

    fun mapItems(items: List<CommentItem2>): List<CommentItem2>

    fun observeTime(): io.reactivex.Observable<Long>

    fun clearSelection()

    fun observeActive(): io.reactivex.Observable<Boolean>

    /**
     * Pairs with observeLive, which streams the live flag as Booleans.
     */
    fun setLive(live: Boolean)

    fun observeRouteState(): Observable<Timeout>

    fun observeSections(): io.reactivex.Observable<Result<RedirectResponse>>

    fun observeCount(): io.reactivex.Observable<Int>

    fun observeBroadcastData(): io.reactivex.Observable<Result<ActDetailResponse>>

    /**
     * Each emission carries a whole list of comment items in a Result, not one item at a time.
     */
    fun observeBroadcasts(): io.reactivex.Observable<Result<List<CommentItem2>>>

    fun reload()
}
