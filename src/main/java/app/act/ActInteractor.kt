/*
 * Declares the contract for an act screen's business logic. State arrives as RxJava Observable
 * streams: act details, fire counts, comments, loading and readiness. Commands such as sending or
 * reporting comments, seeking and muting are plain calls. Actions that report a StatusResponse
 * return a Single, so the caller controls subscription.
 */
package app.act

import app.BaseInteractor
import app.model.RedirectResponse
import app.model.data.EmojiData
import app.model.data.Result
import app.model.data.Timeout
import app.model.response.ActDetailResponse
import app.model.emoji.UserLabel
import app.model.response.StatusResponse
import io.reactivex.Observable
import io.reactivex.Single

interface ActInteractor : BaseInteractor {
    fun getActId(): Int

    fun getPosition(): Long

    fun observeVideo(): Observable<Unit>

    fun observeAct(): Observable<Unit>

    fun observeActInfo(): Observable<Result<ActDetailResponse>>

    fun observeFireCount(): Observable<Int>

    fun observeComments(): Observable<Result<RedirectResponse>>

    fun observeCommentsEnabled(): Observable<Boolean>

    fun observeFireList(): Observable<Result<ActDetailResponse>>

    fun observeLiked(): Observable<Boolean>

    fun observeLoading(): Observable<Boolean>

    fun observeReady(): Observable<Boolean>

    fun observeState(): Observable<Timeout>

    fun sendComment(text: String)

    fun reload()

    fun seekTo(value: Long)

    fun setMuted(value: Boolean)

    /**
     * Returns the upload as a Single value instead of a callback, so the caller decides when and where
     * to subscribe.
     */
    fun uploadAudioComment(filePath: String, durationText: String): Single<StatusResponse>

    fun onAuthorizationRequired()

    /** The ids of the act's comments the user asked to report. */
    fun observeCommentReports(): Observable<Int>

    /**
     * Takes the comment id together with the user's email and report text, and delivers the
     * server's status through the returned Single.
     */
    fun reportComment(commentId: Int, email: String, report: String): Single<StatusResponse>

    fun playVideo()

    /**
     * Unlike the other streams, this one is a property; each item pairs an EmojiData with a Long.
     */
    val addEmojiObservable: Observable<Pair<EmojiData, Long>>

    fun onLabelCreated(): Observable<Result<UserLabel>>

    fun onFirePushed(): Observable<Boolean>

    fun observeComponents(): Observable<Unit>

    fun setSeekPositionMs(position: Long)

    fun setPositionMs(position: Long)
}
