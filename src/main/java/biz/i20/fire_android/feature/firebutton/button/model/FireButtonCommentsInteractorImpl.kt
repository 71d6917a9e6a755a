/*
 * Links the comment field to label posting. It keeps the id of the current act from the provider
 * and records the time when the comment goes from empty to non-empty. When the joined comment
 * field submits, it posts the text as a label with that id and time. Each post the service accepts
 * is then signalled to observers through observeKeyboardClosed. The init subscriptions start with
 * construction, and the comment text arrives only after joinCommentField.
 */
package biz.i20.fire_android.feature.firebutton.button.model

import app.commentfield.CommentFieldComponent
import app.feature.share.ActService
import app.model.request.CreateLabelRequest
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackable
import to.fire.mobile.sdk.base.RxTrackableDelegate
import app.animation.Clock
import app.firebutton.model.ActInfoProvider
import app.firebutton.model.KeyboardEvents

class FireButtonCommentsInteractorImpl constructor(
    private val labelService: ActService,
    private val timeProvider: Clock,
    currentBroadcastProvider: ActInfoProvider
) : KeyboardEvents,
    RxTrackable by RxTrackableDelegate() {

    /**
     * Starts empty, so the length stream opens at 0 and the first typed character counts as a
     * start.
     */
    private val commentSubject: BehaviorSubject<CharSequence> = BehaviorSubject.createDefault("")
    private val commentSendedSubject: PublishSubject<Unit> = PublishSubject.create()
    private val newLabelSubject = BehaviorSubject.create<Unit>()

    /**
     * Keeps its value after the field is cleared, until typing starts again; it stays null if
     * nothing was typed.
     */
    private var lastTimeSeconds: Long? = null
    private var eventId: Int? = null


    init {
        currentBroadcastProvider
            .observeActInfo()
            .map { it!!.actId }
            .distinctUntilChanged()
            .subscribe({
                eventId = it
            }, Timber::e)
            .connect()

        // Example: "" gives false, "h" gives true and records the time, "hi" is dropped as a
        // repeat, "" gives false, and "a" records the time again.
        getCurrentLength()
            .map { it > 0 }
            .distinctUntilChanged()
            .filter { it }
            .subscribe {
                lastTimeSeconds = timeProvider.now()
            }
            .connect()
    }

    /**
     * The remote's comment field: its text times the typing, and a comment sent from it is posted
     * on the current broadcast at the time its typing began, the field cleared as the live
     * screen's field is.
     */
    fun joinCommentField(commentField: CommentFieldComponent) {
        commentField.presenter.interactor.observeComment()
            .subscribe({ commentSubject.onNext(it) }, Timber::e)
            .connect()
        commentField.interactor.observeCommentSubmits()
            .subscribe({
                sendComment(it.comment)
                commentField.interactor.resetEmojiState()
            }, Timber::e)
            .connect()
    }

    private fun sendComment(comment: String) {
        // Before any act id has arrived, the submitted comment is dropped without a request.
        val id = eventId ?: return
        labelService.createLabel(CreateLabelRequest.createWithCreatedDate(id, lastTimeSeconds, comment, null))
            .subscribeOn(Schedulers.io())
            .subscribe({ commentSendedSubject.onNext(Unit) }, Timber::e)
            .connect()
    }

    fun getCurrentLength(): Observable<Int> {
        return getComment()
            .map { it.length }
    }

    fun getComment(): Observable<CharSequence> =
        commentSubject.hide()

    override fun observeKeyboardOpened(): Observable<Unit> {
        return newLabelSubject.hide()
    }

    /**
     * Emits once for each label that the service accepted.
     */
    override fun observeKeyboardClosed(): Observable<Unit> =
        commentSendedSubject.hide()
}
