/*
 * Coordinates one act's screen: it loads the act by id, polling until the server reports it ready,
 * then passes the result to the video player, the Syrolia component and the share-url request. The
 * init block wires the components together with Rx subscriptions, so player position, progress and
 * selected labels flow between the video and Syrolia components. Fire-button presses, blank
 * submits, wearable fires, comment submits and emoji picks all become label or comment requests,
 * and their results are published through onLabelCreatedSubject. The mutable fields positionMs,
 * seekPosition and durationMs hold the playback times used for those requests and for seeking, and
 * durationMs is filled only while observeState has a subscriber.
 */
package biz.i20.fire_android.feature.actscreen

import android.text.TextUtils
import ru.terrakok.cicerone.Router
import app.prefs.FirePreferences
import app.data.remote.comment.CommentService
import app.data.remote.comment.ItemApi
import app.data.remote.comment.VideoApi
import app.feature.share.ActService
import app.act.ActInteractor
import app.emoji.EmojiRepository
import app.fire.FireEventSource
import app.comment.audio.AudioCommentStore
import biz.i20.fire_android.feature.comment.VideoState
import app.feed.view.FeedStateContract
import app.video.contract.VideoLayerSource
import app.model.request.CreateLabelRequest
import app.model.response.ActDetailResponse as FullActInfo
import app.model.response.StatusResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber
import to.fire.mobile.sdk.base.AuthApi
import app.model.data.EmojiData
import app.model.data.Result as Response
import app.model.data.Timeout
import app.model.RedirectResponse as ShareUrlResponse
import app.model.emoji.UserLabel
import app.session.SessionManager
import to.fire.mobile.sdk.commentfield.CommentFieldInteractor
import to.fire.mobile.sdk.commentfield.CommentFieldVm
import app.comments.CommentsViewModel
import app.comments.item.UserComment
import fireButton.view.SubItemPresenter
import app.syrolia.SyroliaInteractor
import app.video.VideoControls
import to.fire.mobile.sdk.videoplayer.player.VideoPlayer

/**
 * actId fixes which act every request and label targets; the init block starts loading and
 * subscribing at construction, so all collaborators must be usable by then.
 */
class ActInteractorImpl(
    private val actId: Int,
    private val router: Router,
    private val syroliaService: ItemApi,
    private val actService: VideoApi,
    private val labelService: ActService,
    private val preferences: FirePreferences,
    private val userManager: SessionManager,
    private val emojiRepository: EmojiRepository,

    private val labelsDelegate: CommentService,

    private val commentFieldInteractor: CommentFieldInteractor,
    private val videoComponentInteractor: VideoControls,
    private val syroliaComponentInteractor: SyroliaInteractor,
    private val commentsComponentInteractor: CommentsViewModel,
    private val fireButtonComponentInteractor: SubItemPresenter,
    private val videoDataService: VideoLayerSource,
    private val fireSpeechService: FeedStateContract,
    private val audioCommentService: AudioCommentStore,
    private val wearableFireSource: FireEventSource
) : AuthApi(), ActInteractor {


    /* On Comment Field hidden */
    private val keyboardCloseEventSubject = PublishSubject.create<Unit>()
    /**
     * Keeps the latest load result, success or error, so observers that subscribe after loading
     * still receive it.
     */
    private val actInfo = BehaviorSubject.create<Response<FullActInfo>>()
    /**
     * Receives the outcome of label and comment requests; the init block forwards the successful
     * labels to the Syrolia component.
     */
    private val onLabelCreatedSubject = PublishSubject.create<Response<UserLabel>>()
    private val onShareUrlObtained = PublishSubject.create<Response<ShareUrlResponse>>()
    private val fireBtnPushed = PublishSubject.create<Boolean>()

    /* On Fire button pronounced */
    private val firePronouncedSubject = BehaviorSubject.create<Unit>()

    /* Need show TooltipView? */
    private val isNeedTooltipShow = BehaviorSubject.create<Boolean>()

    /* Subject to notify about comment sent */
    private val commentSendedSubject = PublishSubject.create<Unit>()

    /* Subject to notify about adding smile to act */
    private val addEmojiSubject = PublishSubject.create<Pair<EmojiData, Long>>()

    /* Mutable states */
    private var playerState: VideoPlayer.PlayerState? = null
    /**
     * Set when an audio comment pauses the video, so playback resumes afterwards only if it was
     * playing then.
     */
    private var wasPlaying = false
    /**
     * Current playback position in ms, updated from player position events and selected labels;
     * label and emoji requests convert it to whole seconds.
     */
    private var positionMs = 0L
    /**
     * Stays 0 until observeState emits, and seekToFraction multiplies by it, so seeking by
     * fraction depends on that stream having a subscriber.
     */
    private var durationMs = 0L
    /**
     * Frozen when the comment field gains focus, so a typed comment is placed at the time typing
     * began, not the time it was sent.
     */
    private var seekPosition = 0L

    override fun getPosition() = positionMs

    init {
        // Seeds the tooltip flag once from preferences; observeReady replays it to its
        // subscribers.
        isNeedTooltipShow.onNext(preferences.needShowFireTooltip())
        initFromActId(actId)
        subscribeOnCreateLabels()
        subscribeOnCommentFieldFocused()
        subscribeVoiceCommands()
        subscribeAudioCommentState()

        // Disables the comment field's fire button for three seconds after the fire button is pushed
        onFirePushed()
            .doOnNext { commentFieldInteractor.setFireButtonEnabled(false) }
            .observeOn(Schedulers.io())
            .doOnNext { Thread.sleep(TimeUnit.SECONDS.toMillis(3)) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { commentFieldInteractor.setFireButtonEnabled(true) }
            .subscribe()
            .bind()

        // Keeps progress in step in both directions between the player and the Syrolia component.
        syncVideoProgress()

        videoComponentInteractor
            .observePosition()
            .subscribe(
                { currentTime ->
                    syroliaComponentInteractor.seekTo(currentTime)
                    // The player's position becomes the time used for new labels and emoji picks.
                    positionMs = currentTime
                },
                Timber::e
            )
            .bind()

        // Only successful results carry a value, so the filter is what lets the non-null assertion
        // hold.
        onLabelCreated()
            .filter { it.isSuccess }
            .map { it.value!! }
            .subscribe(syroliaComponentInteractor::setCallback, Timber::e)
            .bind()

        addEmojiObservable
            .subscribe(
                { (emoji, position) ->
                    syroliaComponentInteractor.showScene(emoji, position)
                },
                Timber::e
            )
            .bind()

        // Choosing a label in the Syrolia component jumps the player to that label's time and
        // records it as the current position.
        syroliaComponentInteractor.observeLabels2()
            .subscribe(
                { label ->
                    positionMs = label.time
                    videoComponentInteractor.seekTo(positionMs, true)
                },
                Timber::e
            )
            .bind()

        // Each emitted value is passed to onCommentClick, which treats it as a time in seconds.
        commentsComponentInteractor
            .observeUnreadCount()
            .subscribe(::onCommentClick, Timber::e)
            .bind()
        commentsComponentInteractor
            .observeReportActions()
            .subscribe(
                { (userComment, newCommentText) ->
                    editComment(userComment, newCommentText)
                },
                Timber::e
            )
            .bind()
        // Converts each repository emoji into EmojiData before handing the whole list to the
        // comment field.
        emojiRepository.observeEmojis()
            .map { list -> list.map(EmojiData.Companion::fromEmojiInfo) }
            .subscribe(commentFieldInteractor::setEmojiList, Timber::e)
            .bind()
    }

    /**
     * Pausing before navigating keeps the video from playing behind the authorization screen; for
     * logged-in users the call does nothing.
     */
    override fun onAuthorizationRequired() {
        if (userManager.isLoggedIn().not()) {
            videoComponentInteractor.pause()
            router.navigateTo("AUTHORIZATION")
        }
    }

    /**
     * After a successful edit the comments component is stopped and keyboard-close observers are
     * notified; failures are only logged.
     */
    fun editComment(userComment: UserComment, newCommentText: String) {
        labelService
            .editLabel(actId, userComment, newCommentText)
            .subscribe(
                {
                    commentsComponentInteractor.onStop()
                    keyboardCloseEventSubject.onNext(Unit)
                },
                Timber::e
            )
            .bind()
    }

    override fun playVideo() {
        videoComponentInteractor.play()
    }

    /**
     * Each access builds a new throttled chain, so each subscriber gets its own window; within a
     * window only the first event passes and later ones are dropped.
     */
    override val addEmojiObservable: Observable<Pair<EmojiData, Long>>
        get() = addEmojiSubject
            .throttleFirst(CommentFieldVm.ADD_EMOJI_EVENT_THROTTLE_TIME_S, TimeUnit.SECONDS)
            .share()

    /**
     * Comments are enabled exactly when the player reports no play request.
     */
    override fun observeCommentsEnabled() = videoComponentInteractor.observePlayRequest().map { !it }

    override fun observeAct() = firePronouncedSubject.hide()

    override fun onLabelCreated(): Observable<Response<UserLabel>> = onLabelCreatedSubject.share()

    private fun initFromActId(act: Int) {
        loadSyroliaInfo(act)
        loadFullAct(act)
    }

    private fun loadSyroliaInfo(act: Int) {
        syroliaService
            .fetchItem(act)
            .subscribe(syroliaComponentInteractor::attachListener, Timber::e)
            .bind()
    }

    /**
     * Errors are published into actInfo as error results, so observers of that stream get a result
     * instead of having it end.
     */
    private fun loadFullAct(act: Int) {
        actService
            .fetchCount(act)
            .subscribe(
                ::onFullActDataObtain,
                { actInfo.onNext(Response.error(it)) }
            )
            .safe()
    }

    /**
     * Success and failure both go to onShareUrlObtained, which observeComments exposes.
     */
    private fun loadShareUrl(workerId: String, weekNumber: String) {
        actService
            .sendRating(workerId, weekNumber)
            .subscribe(
                {
                    onShareUrlObtained.onNext(Response.success(it))
                },
                {
                    onShareUrlObtained.onNext(Response.error(it))
                }
            )
            .safe()
    }

    override fun observeComments() = onShareUrlObtained.hide()

    /**
     * Pauses first so the video does not keep playing behind the share screen.
     */
    override fun sendComment(shareUri: String) {
        videoComponentInteractor.pause()
        router.navigateTo("ACT_SHARE", shareUri)
    }

    override fun onFirePushed() = fireBtnPushed.hide()

    fun seekToProgress(progress: Float) {
        seekToFraction(progress)
        videoComponentInteractor.play()
    }

    /**
     * Example: position 12 with durationMs 60000 sets both fields to 12000, gives the fraction
     * 0.2, and seekToFraction computes 60000 × 0.2 = 12000 before playback starts.
     */
    fun onCommentClick(position: Int) {
        setSeekPositionMs(position.toLong().run { TimeUnit.SECONDS.toMillis(this) })
        setPositionMs(position.toLong().run { TimeUnit.SECONDS.toMillis(this) })
        seekToProgress(positionMs.toFloat() / durationMs.toFloat())
        videoComponentInteractor.play()
    }

    private fun onFullActDataObtain(info: FullActInfo) {
        val act = info.act
        // A missing ready flag counts the same as false, so the act is requested again after two
        // seconds, repeatedly, until it is reported ready.
        if (info.actIsReady == null || info.actIsReady == false) {
            Timber.d("Resulting act's info doesn't corresponds to the valid act. Retry in 2 seconds")
            Observable.timer(2, TimeUnit.SECONDS)
                .subscribe(
                    {
                        // The retry uses the id from the response rather than the actId field.
                        loadFullAct(act.actId)
                    },
                    Timber::e
                )
                .safe()
        } else {
            // Publishing before the dependent loads lets observers of actInfo see the act even if
            // the later requests fail.
            actInfo.onNext(Response.success(info))
            syroliaComponentInteractor.bindModel(info.act.data)
            videoDataService.fetchVideoLayer(info)
                .subscribe(videoComponentInteractor::setLayer, Timber::e)
                .bind()
            // A missing alias or hash is sent as an empty string; the request is not skipped.
            loadShareUrl(act.alias ?: "", act.basePersonalHash ?: "")

            // The subscription ignores emitted values and only logs errors.
            actService
                .observeComments(actId)
                .subscribe(
                    { },
                    Timber::e
                )
                .safe()
        }
    }

    /**
     * Emitting on fireBtnPushed triggers the three-second fire-button lock set up in init; each
     * submit path in subscribeOnCreateLabels calls this before its request.
     */
    private fun hideCommentFieldAndNotify() {
        fireBtnPushed.onNext(true)
        keyboardCloseEventSubject.onNext(Unit)
        commentFieldInteractor.resetEmojiState()
    }

    override fun observeComponents() = keyboardCloseEventSubject.hide()

    override fun setSeekPositionMs(position: Long) {
        this.seekPosition = position
    }

    override fun setPositionMs(position: Long) {
        this.positionMs = position
    }

    /**
     * Example: durationMs 90000 and f 0.5 give positionMs 45000.
     */
    private fun seekToFraction(f: Float) {
        positionMs = (durationMs.toFloat() * f).toLong()
        videoComponentInteractor.seekTo(positionMs, true)
    }

    private fun subscribeVoiceCommands() {
        // An error is logged and turned into false, which the filter drops, so a failing speech
        // stream ends without a fire event.
        fireSpeechService.observeEmpty()
            .onErrorResumeNext { throwable: Throwable ->
                Timber.e(throwable)
                Observable.just(false)
            }
            .filter { it }
            .subscribe(
                {
                    firePronouncedSubject.onNext(Unit)
                },
                Timber::e
            )
            .bindWithTag("FIRE_PRONOUNCED_EVENT_TRACKER_TAG")

        fireSpeechService.observeLoading()
            .onErrorResumeNext { throwable: Throwable ->
                Timber.e(throwable)
                // A failing loading stream becomes false and therefore pauses the video.
                Observable.just(false)
            }
            .subscribe { needPlay ->
                if (needPlay) {
                    videoComponentInteractor.play()
                } else {
                    videoComponentInteractor.pause()
                }
            }
            .bind()
    }

    override fun release() {
        super.release()
        fireSpeechService.release()
    }

    /**
     * Only focus gains pass; each one checks login and freezes seekPosition at the current
     * position.
     */
    private fun subscribeOnCommentFieldFocused() {
        commentFieldInteractor
            .observeFocus()
            .filter { it }
            .subscribe({
                onAuthorizationRequired()
                seekPosition = positionMs
            }, Timber::e)
            .safe()
    }

    /**
     * Three sources share one path: fire-button items, blank submits and wearable fires, the last
     * mapped to an empty UserLabel.
     */
    private fun subscribeOnCreateLabels() {
        Observable.merge(
            fireButtonComponentInteractor.observeItems(),
            commentFieldInteractor.observeBlankSubmits(),
            wearableFireSource.observeFired().map { UserLabel() }
        )
            .doOnNext { hideCommentFieldAndNotify() }
            .flatMap {
                // Milliseconds are truncated to whole seconds, so 12999 ms becomes 12.
                val position = positionMs.run { TimeUnit.MILLISECONDS.toSeconds(this) }.toInt()
                // Failures are wrapped as error results so one failed request does not end the
                // merged stream; flatMap lets requests overlap, so results can arrive out of
                // order.
                labelsDelegate
                    .createLabel(position, null)
                    .toObservable()
                    .map { Response.success(it) }
                    .onErrorReturn { Response.error(it) }
            }
            .subscribe(onLabelCreatedSubject::onNext, Timber::e)
            .bind()

        // Unlike the other paths, comment submits use seekPosition, the time frozen when the field
        // gained focus.
        commentFieldInteractor
            .observeCommentSubmits()
            .doOnNext { hideCommentFieldAndNotify() }
            .flatMap { label ->
                val position = seekPosition.run { TimeUnit.MILLISECONDS.toSeconds(this) }.toInt()
                labelsDelegate
                    .createComment(position, label.comment, null)
                    .toObservable()
                    .map { Response.success(it) }
                    .onErrorReturn { Response.error(it) }
            }
            .subscribe(
                {
                    // On success the comments component is stopped and restarted around the sent
                    // notification; every result, success or error, still reaches
                    // onLabelCreatedSubject.
                    if (it.isSuccess) {
                        commentsComponentInteractor.onStop()
                        commentSendedSubject.onNext(Unit)
                        commentsComponentInteractor.onStart()
                    }
                    onLabelCreatedSubject.onNext(it)
                },
                {
                    // Reached only if the upstream itself errors, which also ends this
                    // subscription.
                    onLabelCreatedSubject.onNext(Response.error(it))
                }
            )
            .bind()

        commentFieldInteractor
            .observeEmojiPicks()
            .doOnNext { hideCommentFieldAndNotify() }
            .flatMap { label ->
                val position = positionMs.run { TimeUnit.MILLISECONDS.toSeconds(this) }.toInt()
                // An emoji pick without text becomes a plain emoji label, and one with text
                // becomes a comment carrying the emoji; both use the live positionMs.
                if (TextUtils.isEmpty(label.comment)) {
                    labelsDelegate
                        .createLabel(position, label.emoji)
                        .toObservable()
                        .map { Response.success(it) }
                        .onErrorReturn { Response.error(it) }
                } else {
                    labelsDelegate
                        .createComment(position, label.comment, label.emoji)
                        .toObservable()
                        .map { Response.success(it) }
                        .onErrorReturn { Response.error(it) }
                }
            }
            .subscribe(onLabelCreatedSubject::onNext, Timber::e)
            .bind()
    }

    private fun subscribeAudioCommentState() {
        audioCommentService.observeVideoState()
            .subscribe {
                if (it == VideoState.PAUSE) {
                    // Records whether the player was playing at the moment of the pause, so a
                    // later PLAY resumes only playback that this pause interrupted.
                    wasPlaying = playerState == VideoPlayer.PlayerState.PLAYING
                    videoComponentInteractor.pause()
                } else if (it == VideoState.PLAY && wasPlaying) {
                    videoComponentInteractor.play()
                }
            }
            .bind()
    }

    /**
     * Creates a position-only label when the Syrolia component cannot seek to the position, and
     * otherwise does nothing; for example, 65400 ms gives a label at 65 seconds.
     */
    override fun seekTo(seekPosition: Long) {
        val currentTimeSeconds = seekPosition.run { TimeUnit.MILLISECONDS.toSeconds(this) }.toInt()

        if (!syroliaComponentInteractor.canSeekTo(seekPosition)) {
            val newLabel = CreateLabelRequest.createWithPositionOnly(actId, currentTimeSeconds)
            labelService.createLabel(newLabel).subscribe(
                {
                    // Successful results also reach setCallback through the init subscription.
                    onLabelCreatedSubject.onNext(Response.success(it))
                },
                {
                    onLabelCreatedSubject.onNext(Response.error(it))
                }
            ).bind()
        }
    }

    private fun syncVideoProgress() {
        videoComponentInteractor
            .observeProgress()
            .subscribe(syroliaComponentInteractor::publishProgress, Timber::e)
            .bind()
        // A null second value is sent to the player as 0f.
        syroliaComponentInteractor
            .observeProgress()
            .subscribe({ videoComponentInteractor.publishProgress(it.first to (it.second ?: 0f)) }, Timber::e)
            .bind()
    }

    override fun observeFireCount(): Observable<Int> {
        return videoComponentInteractor.observeErrors()
    }

    override fun observeActInfo(): Observable<Response<FullActInfo>> {
        return actInfo.hide()
    }

    override fun setMuted(muted: Boolean) {
        videoComponentInteractor.setMuted(muted)
        // Re-seeking to positionMs after the mute change keeps the player at the stored position.
        videoComponentInteractor.seekTo(positionMs, true)
    }

    override fun getActId(): Int {
        return actId
    }

    override fun observeVideo(): Observable<Unit> {
        // Delays the comment-sent signal by 150 ms; RxJava runs this delay on the computation
        // scheduler by default, so observers receive it off the main thread.
        return commentSendedSubject.delay(
            150L,
            TimeUnit.MILLISECONDS
        )
    }

    override fun observeLoading(): Observable<Boolean> {
        return videoComponentInteractor.observeMuted()
    }

    override fun observeReady(): Observable<Boolean> {
        // takeUntil emits the false value and then completes, so once the flag is false the stream
        // ends.
        return isNeedTooltipShow.hide().takeUntil { it == false }
    }

    /**
     * The duration side effects run separately for each subscriber and only while subscribed;
     * every Timeout updates durationMs and the Syrolia component's duration.
     */
    override fun observeState(): Observable<Timeout> {
        return videoComponentInteractor.observeScene()
            .doOnNext { durationMs = it.millis }
            .doOnNext { syroliaComponentInteractor.setDuration(it.millis) }
    }

    override fun observeFireList(): Observable<Response<FullActInfo>> = observeActInfo()

    /* The player's controls show and hide together with the act's handle buttons */
    override fun observeLiked(): Observable<Boolean> = videoComponentInteractor.observePlaying()

    /**
     * Repeats both initial loads for the same actId.
     */
    override fun reload() {
        initFromActId(actId)
    }

    override fun uploadAudioComment(email: String, report: String): Single<StatusResponse> {
        return actService.fetchRange(actId, email, report)
    }

    override fun observeCommentReports() = commentsComponentInteractor.observeCommentReports()

    override fun reportComment(commentId: Int, email: String, report: String) =
        actService.reportComment(commentId, email, report)
}
