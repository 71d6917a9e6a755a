/*
 * Drives an online broadcast screen: it loads the act's details, video layer and share link, pages
 * the act's comments, and turns comment-field events into labels sent through the screen
 * interactor. Results reach the view through subjects exposed as observe* streams, most behind
 * hide(), and the behaviour subjects replay their last value to late subscribers. The constructor
 * starts every subscription, so the instance is working as soon as it exists, and close() calls
 * release() from the Disposables delegate. Comment data flows from VideoApi through
 * mapToUserCommentVms, which builds view models, colours them per score and re-emits on login
 * changes, and then into userComments.
 */
package biz.i20.fire_android.feature.broadcast.online

import android.text.TextUtils
import app.prefs.FirePreferences
import app.data.remote.comment.VideoApi
import app.broadcast.screen.ScreenInteractor
import app.emoji.EmojiRepository
import app.video.contract.VideoLayerSource
import app.model.request.CreateLabelRequest
import app.model.response.ActDetailResponse as FullActInfo
import app.model.response.StatusResponse
import app.feature.share.ActService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.terrakok.cicerone.Router
import timber.log.Timber
import to.fire.mobile.R
import to.fire.mobile.sdk.base.RxTrackableDelegate as DisposableDelegate
import to.fire.mobile.sdk.base.RxTrackable as Disposables
import to.fire.mobile.sdk.videoplayer.player.VideoPlayer.PlayerState
import app.model.data.Result as Response
import app.model.RedirectResponse as ShareUrlResponse
import app.model.emoji.UserLabel
import app.session.SessionManager
import app.animation.AppUtils
import app.animation.CyclingIterator
import app.broadcast.BroadcastModeReader
import to.fire.mobile.sdk.commentfield.CommentFieldInteractor
import to.fire.mobile.sdk.commentfield.CommentFieldVm
import app.comments.CommentsViewModel
import app.comments.item.UserComment
import app.comments.item.CommentItem2 as UserCommentVm
import p.search.model.SearchResponse as ActComments
import app.broadcast.online.OnlineActions
import io.reactivex.disposables.Disposable
import app.video.VideoControls
import java.util.concurrent.TimeUnit
import app.model.data.Timeout

class BroadcastOnlineInteractorImpl(private val actId: Int,
                                    private val router: Router,
                                    private val actService: VideoApi,
                                    private val labelService: ActService,
                                    preferences: FirePreferences,
                                    private val userManager: SessionManager,
                                    private val emojiRepository: EmojiRepository,
                                    private val broadcastScreenInteractor: ScreenInteractor,
                                    private val brileTixInteractor: BroadcastModeReader,
                                    private val videoDataService: VideoLayerSource,
                                    private val commentFieldInteractor: CommentFieldInteractor,
                                    private val commentsComponentInteractor: CommentsViewModel,
                                    private val videoComponentInteractor: VideoControls) : OnlineActions, Disposables by DisposableDelegate(){

    /**
     * Last page that setPage loaded successfully, which handleCreatedLabel reloads up to. It stays
     * 0 until the first page arrives, and updateComments treats 0 as 1.
     */
    private var page = 0

    private fun addDisposable(disposable: Disposable) = track(disposable)

    /**
     * Releases the subscriptions collected through track() by the Disposables delegate.
     */
    override fun close() = release()

    /**
     * Clearing the selection only pauses the video.
     */
    override fun clearSelection() = videoComponentInteractor.pause()

    override fun observeRouteState(): Observable<Timeout> = videoComponentInteractor.observeScene()
    /**
     * Lets observePlayerState call msgOnVideoProgressChanged for the first position only, because
     * nothing here sets it back to true.
     */
    private var needResetTime = true
    /**
     * Fired whenever the keyboard should close and exposed as observeFinish.
     */
    private val keyboardCloseEventSubject = PublishSubject.create<Unit>()

    /**
     * Holds the latest comment list or error, so observeBroadcasts subscribers get the current
     * state at once. setPage appends to it and updateComments replaces it.
     */
    private val userComments = BehaviorSubject.create<Response<List<UserCommentVm>>>()

    private val actInfo = BehaviorSubject.create<Response<FullActInfo>>()

    /**
     * Carries the outcome of each created label, and init also uses it to trigger an online
     * reload.
     */
    private val createLabel = PublishSubject.create<Response<UserLabel>>()

    private val onShareUrlObtained = BehaviorSubject.create<Response<ShareUrlResponse>>()

    /**
     * Seeded in init from preferences, so observeVisible always has a value to replay.
     */
    private val isNeedTooltipShow = BehaviorSubject.create<Boolean>()

    /**
     * Fired by handleCreatedLabel; observeSignal delivers it after a delay.
     */
    private val commentSendedSubject = PublishSubject.create<Unit>()

    private val createLabelRequestSubject = PublishSubject.create<Pair<CreateLabelRequest, String>>()

    private val onVideoLayerFailed = PublishSubject.create<Throwable>()

    /**
     * Fired by every submit in subscribeOnLabels and exposed as observeStop.
     */
    private val needVibrate = PublishSubject.create<Unit>()


    //countdown timer features
    private val passedSubject = BehaviorSubject.create<Long>()
    private val progressSubject = BehaviorSubject.create<Float>()



    private var commentsSynced = false
    private var time = 0L
    private var passedMillis = 0L

    private var duration = 0L
    /**
     * Maps a comment score to its colour resource. It lives as long as the object, so the same
     * score keeps its colour across pages and reloads.
     */
    private val colorByUserId = HashMap<Int,Int>()
    /**
     * The ten background colours that colorsIterator hands out to tint comments of other users.
     */
    private  val colors = listOf(
            R.color.comment_back_1,
            R.color.comment_back_2,
            R.color.comment_back_3,
            R.color.comment_back_4,
            R.color.comment_back_5,
            R.color.comment_back_6,
            R.color.comment_back_7,
            R.color.comment_back_8,
            R.color.comment_back_9,
            R.color.comment_back_10)

    /**
     * The lambda gives CyclingIterator a fresh iterator over colors whenever it asks for one.
     */
    private val colorsIterator = CyclingIterator<Int> {colors.iterator()}


    /**
     * A PublishSubject, so a subscriber only sees results for pages loaded after it subscribed.
     */
    private val isLastPage = PublishSubject.create<Boolean>()
    /**
     * Becomes true when setPage starts a request, and false on each userComments emission that
     * passes through observeBroadcasts.
     */
    private val commentsIsLoads = PublishSubject.create<Boolean>()
    /**
     * Despite its name, it holds the server's totalCount from the latest setPage response,
     * starting at 0.
     */
    private val pageSubject = BehaviorSubject.createDefault(0)


    init {

        // The tooltip flag is seeded before anything else so that observeVisible has a value to
        // replay.
        preferences.needShowFireTooltip().let {
            isNeedTooltipShow.onNext(it)
        }
        requestFullAct(actId)

        initCommentsSync()
        // Each successful created label asks the screen interactor for an online reload; errors
        // are only logged.
        observeInfo().subscribe({
            if (it.isSuccess) broadcastScreenInteractor.requestOnlineReload()
        }, Timber::e).connect()
        subscribeOnCreateLabelRequests()

        subscribeToFireCreated()

        subscribeOnBroadcastModeSelection()

        subscribeOnLabels()

        subscribeOnCommentFieldFocused()

        subscribeOnFireButtonEnable()

        // Report actions carry a comment and its new text, and editComment sends both to the label
        // service.
        commentsComponentInteractor.observeReportActions().subscribe({
            editComment(it.first, it.second)
        }, Timber::e).connect()

    }

    override fun observeActive(): Observable<Boolean> {
        return commentsIsLoads.hide()
    }

    override fun setPage(page: Int) {
        commentsIsLoads.onNext(true)
        // Page numbers start at 1: page 3 asks for 10 comments from offset 20. A null totalCount
        // makes the !! throw, and the error branch then handles it.
        actService.fetchSearchPage(actId, 10 ,(page - 1 )*10)
                .doOnNext { pageSubject.onNext(it.totalCount!!) }
                .flatMap { mapToUserCommentVms(it).take(1) }
                .subscribe({
                    this.page = page
                    // If a successful list already exists, the new page is appended to a copy of
                    // it. On the first load, or after an error, the page becomes the whole list.
                    if (userComments.hasValue() && userComments.value?.isSuccess == true){
                        val list = mutableListOf<UserCommentVm>()
                        list.addAll(userComments.value!!.value!!)
                        list.addAll(it)
                        userComments.onNext(Response.success(list))
                    }else{
                        userComments.onNext(Response.success(it))
                    }
                    val size = (userComments.value ?: Response.success(emptyList<UserCommentVm>())).value!!.size
                    val total = pageSubject.value
                    // The last page is reached when the loaded count equals totalCount; for
                    // example, 25 loaded of 25 emits true.
                    isLastPage.onNext(total != null && size == total)
                },{
                    // An error replaces the whole list, so pages already loaded are dropped and
                    // isLastPage emits nothing.
                    userComments.onNext(Response.error(it))
                }).connect()
    }

    // A comment shows its user info unless both neighbours belong to the same user
    override fun mapItems(comments: List<UserCommentVm>): List<UserCommentVm> {
        // The first and last items always show user info. A middle item hides it only when its
        // score equals both neighbours' scores, so scores 5,5,5,7 hide only the second item. Items
        // are changed in place and the same list is returned.
        comments.forEachIndexed { index, item ->
            var showUserInfo = true
            if (index != 0 && index != comments.lastIndex) {
                val current = comments[index].comment
                val next = comments[index + 1].comment
                val previous = comments[index - 1].comment
                if (current.score == previous.score && current.score == next.score) {
                    showUserInfo = false
                }
            }
            item.userInfoVisibility.set(showUserInfo)
        }
        return comments
    }

    override fun observeTime(): Observable<Long> {
        return passedSubject.hide()
    }

    override fun observeSections(): Observable<Response<ShareUrlResponse>> {
        return onShareUrlObtained.hide()
    }

    override fun observeFinish(): Observable<Unit> {
        return keyboardCloseEventSubject.hide()
    }

    override fun reload() {
        broadcastScreenInteractor.sendFireLabel(null)
    }

    override fun observeLive(): Observable<Boolean> {
        return videoComponentInteractor.observePlaying()
    }

    override fun observeSignal(): Observable<Unit> {
        // Subscribers receive sent-comment signals 150 ms later, on RxJava's computation
        // scheduler.
        return commentSendedSubject.delay(150, TimeUnit.MILLISECONDS)
    }

    override fun observeProgress(): Observable<Float> {
        return progressSubject.hide()
    }

    override fun setLive(isOnline: Boolean) {
        videoComponentInteractor.setFullscreen(isOnline)
        // Re-seeks to the stored passedMillis after the fullscreen change.
        videoComponentInteractor.seekTo(passedMillis, true)
    }

    override fun observeCount(): Observable<Int> {
        return videoComponentInteractor.observeErrors()
    }

    override fun observeError(): Observable<Throwable> {
        return onVideoLayerFailed.hide()
    }

    fun onVideoClicked() {
        videoComponentInteractor.play()
    }

    fun observePlayerState(): Observable<Long> {
        return videoComponentInteractor.observePosition()
                .doOnNext {
                    // Only the first position emitted since construction triggers the reset, even
                    // across several subscriptions, because the flag is a shared field.
                    if (needResetTime) {
                        needResetTime = false
                        msgOnVideoProgressChanged()
                    }
                }
    }

    private fun publishProgress() {

        passedSubject.onNext(passedMillis)
        // Progress is the passed fraction of duration; for example, 30000 ms out of 60000 ms gives
        // 0.5.
        progressSubject.onNext(passedMillis.toFloat() / duration)
    }

    override fun observeBroadcasts(): Observable<Response<List<UserCommentVm>>> {
        return userComments
                .doOnNext { commentsIsLoads.onNext(false) }
                .map(CommentsSortMapper)
    }


    private fun mapToUserCommentVms(response: ActComments): Observable<List<UserCommentVm>> {
        // The sorted list is built once and replayed, so each auth-status emission below reuses it
        // instead of rebuilding it.
        val comments = Observable.fromIterable(response.items)
                .map { label -> toUserComment(label, response) }
                .sorted(COMMENTS_COMPARATOR)
                .toList().toObservable().replay(1).autoConnect()
        // Starts with the current login state and then follows later changes; each change emits
        // the comment list again.
        val authStatus = Observable.merge(Observable.just(userManager.isLoggedIn()).map(AuthStatusMapper), userManager.observeAuthStatus())
        // Each view model is built with false, the inverse of mine and the white colour resource;
        // applyColors then sets position.
        val userCommentFunc = { comment: UserComment -> UserCommentVm(comment, false, comment.mine.not(), R.color.white) }
        return authStatus.flatMap(AuthStatusCommentsMapper(comments))
                .map { applyColors(it.map(userCommentFunc)) }
    }

    private fun toUserComment(label: UserLabel, response: ActComments): UserComment {
        // A comment counts as mine only while the user is logged in and its profileId equals the
        // current user id.
        val isMine = userManager.isLoggedIn() && userManager.getUserId() == label.profileId
        // Takes the username of the first person whose non-null id matches the label's profileId.
        // The result is empty if persons is null or nothing matches.
        val place = (response.persons ?: emptyList())
                .filter { it.id != null && it.id == label.profileId }
                .map { it.username }
                .firstOrNull() ?: ""
        return UserComment(label, place, isMine, null)
    }



    /**
     * Colours are keyed by comment.score: the first unseen score takes the next value from
     * colorsIterator, or 0 if that yields null. Comments whose score equals the current user id
     * keep their position unchanged.
     */
    private fun applyColors(comments: List<UserCommentVm>): List<UserCommentVm> {
        comments.forEach {
            val userId = it.comment.score
            if (userManager.getUserId() != userId && !colorByUserId.containsKey(userId))
                colorByUserId.put(userId, colorsIterator.next() ?: 0)

            if (userId != userManager.getUserId())
                it.position = colorByUserId.get(userId) ?: 0

        }
        return comments
    }

    override fun observeEnabled(): Observable<Boolean> {
        return isLastPage.hide()
    }

    override fun observeVisible(): Observable<Boolean> {
        // Emits tooltip flags up to and including the first false, then completes.
        return isNeedTooltipShow.hide()
                .takeUntil(TooltipNotShownPredicate)
    }

    override fun sendLabel(shareUri: String) {
        // The video is paused before the router opens the share screen with the given URI.
        videoComponentInteractor.pause()
        router.navigateTo("ACT_SHARE", shareUri)
    }

    override fun createRequest(email: String, report: String): Single<StatusResponse> {
        // A logged-out user is sent to authorization and gets an IllegalAccessError Single instead
        // of a network request.
        return if (userManager.isLoggedIn())
        actService.fetchRange(actId, email, report)
        else {
            requestAuthorization()
            Single.error(IllegalAccessError("Need authorization for report."))
        }
    }

    override fun observeCommentReports() = commentsComponentInteractor.observeCommentReports()

    override fun reportComment(commentId: Int, email: String, report: String) =
        actService.reportComment(commentId, email, report)


    /**
     * Once the label service confirms the edit, the comments component is stopped and the
     * keyboard-close event fires; failures are only logged.
     */
    private fun editComment(userComment: UserComment, newCommentText: String) {
        labelService.editLabel(actId, userComment, newCommentText)
                .subscribe ( {
                    commentsComponentInteractor.onStop()
                    keyboardCloseEventSubject.onNext(Unit)
                } ,
                        Timber::e)
                .let { addDisposable(it) }

    }



    override fun observeStop(): Observable<Unit> {
        return needVibrate.hide()
    }

    override fun observeInfo(): Observable<Response<UserLabel>> {
        return createLabel.hide()
    }

    override fun observeBroadcastData(): Observable<Response<FullActInfo>> {
        return actInfo.hide()
    }

    private fun requestFullAct(actId: Int) {
        getFullAct(actId)
    }

    private fun getFullAct(actId: Int) {
        // Fetch errors go to actInfo as error results and are not retried; only an act that is not
        // ready is retried.
        actService.fetchCount(actId).subscribe({
            onFullActDataObtain(it)
        }, {
            actInfo.onNext(Response.error(it))
        }).let { addDisposable(it) }
    }

    private fun initCommentsSync() {
        broadcastScreenInteractor.observeLiveReload()
                .subscribe({
                    commentsSynced = true
                }, Timber::e)
                .let { addDisposable(it) }
    }

    private fun onFullActDataObtain(fullActInfo: FullActInfo) {
        val act = fullActInfo.act
        // A null actIsReady counts as not ready, so both false and null lead to a retry.
        val needRetry = fullActInfo.actIsReady?.let { !it } ?: (true)
        if (needRetry){
            Timber.d("Resulting act's info doesn't corresponds to the valid act. Retry in 2 seconds")
            // Retries every 2 seconds with the act id from the response, with no limit, until
            // actIsReady is true.
            Observable.timer(2, TimeUnit.SECONDS)
                    .subscribe({
                        getFullAct(act.actId)
                    }, Timber::e)
                    .let { addDisposable(it) }
        }else {
            // Only a ready act reaches actInfo; after that the video layer, the share URL and the
            // viewed notice are requested.
            actInfo.onNext(Response.success(fullActInfo))
            videoDataService.fetchVideoLayer(fullActInfo)
                    .subscribe(
                            { videoComponentInteractor.setLayer(it) },
                            { onVideoLayerFailed(it) })
                    .connect()

            // A missing alias or hash is passed on as an empty string.
            obtainShareUrl(act.alias.orEmpty(), act.basePersonalHash.orEmpty())

            //send info that act viewed
            actService.observeComments(actId).subscribe({
            }, Timber::e).let { addDisposable(it) }
        }
    }

    private fun obtainShareUrl(url: String, code: String){
        // Both outcomes go to onShareUrlObtained, which replays the latest one to observeSections
        // subscribers.
        actService.sendRating(url, code)
                .subscribe({
            onShareUrlObtained.onNext(Response.success(it))
        }, {
            onShareUrlObtained.onNext(Response.error(it))
        }).let { addDisposable(it) }
    }

    /**
     * The error is published before router.exit() runs, so subscribers see it first.
     */
    private fun onVideoLayerFailed(throwable: Throwable) {
        onVideoLayerFailed.onNext(throwable)

        router.exit()
    }

    override fun observeMuted(): Observable<Boolean> {
        return videoComponentInteractor.observeMuted()
    }

    private fun subscribeOnBroadcastModeSelection() {
        brileTixInteractor.observeMode()
                .filter (LiveModePredicate)
                .subscribe({
                    onLiveClicked()
                }, Timber::e).connect()
    }

    private fun subscribeOnCommentFieldFocused() {
        commentFieldInteractor.observeFocus().filter (TruePredicate)
                .subscribe ({
                    requestAuthorization()
                    time = passedMillis
                },Timber::e).let { addDisposable(it) }
    }

    private fun subscribeOnCreateLabelRequests() {

        // Only the first request in each labelThrottleSeconds window is sent; the others are
        // dropped. A failed request is reported and later requests are still handled.
        createLabelRequestSubject.throttleFirst(CommentFieldVm.labelThrottleSeconds, TimeUnit.SECONDS)
                .flatMap {
                    labelService.createLabel(it.first)
                            .toObservable()
                            .map (LabelPairMapper(it.second))
                            .doOnError { error -> createLabel.onNext(Response.error(error)) }
                            .onErrorResumeNext(Observable.empty())
                }.observeOn(Schedulers.io())
                .subscribe({
                    // it.second becomes emojiShotPath, so a non-empty value also closes the
                    // keyboard and signals a sent comment.
                    handleCreatedLabel(it.first, it.second)
                }, {
                    createLabel.onNext(Response.error(it))
                }).connect()
    }

    private fun subscribeOnFireButtonEnable() {
        broadcastScreenInteractor.observeFireButtonsEnabled()
                .subscribe ({
                    commentFieldInteractor.setFireButtonEnabled(it)
                }, Timber::e).connect()
    }

    /**
     * All three submit streams first run the same steps: vibrate, briefly disable the fire
     * buttons, restart the comments component with onStop then onStart, and close the keyboard.
     * They differ only in what they send.
     */
    private fun subscribeOnLabels() {
        commentFieldInteractor.observeBlankSubmits()
                .subscribe({
                    needVibrate.onNext(Unit)
                    broadcastScreenInteractor.disableFireButtonsBriefly()
                    commentsComponentInteractor.onStop()
                    commentsComponentInteractor.onStart()
                    keyboardCloseEventSubject.onNext(Unit)
                    // A blank submit sends a fire label carrying the picked emoji.
                    broadcastScreenInteractor.sendFireLabel(it.emoji)
                    commentFieldInteractor.resetEmojiState()
                }, { Timber.e(it)  })
                .connect()

        commentFieldInteractor.observeCommentSubmits()
                .subscribe({
                    needVibrate.onNext(Unit)
                    broadcastScreenInteractor.disableFireButtonsBriefly()
                    commentsComponentInteractor.onStop()
                    commentsComponentInteractor.onStart()
                    keyboardCloseEventSubject.onNext(Unit)
                    // A comment submit sends its text with the emoji, and a null emoji is sent as
                    // an empty one.
                    broadcastScreenInteractor.sendLabel(it.comment, it.emoji.orEmpty())
                    commentFieldInteractor.resetEmojiState()
                }, { Timber.e(it)  })
                .connect()

        commentFieldInteractor.observeEmojiPicks()
                .subscribe({
                    needVibrate.onNext(Unit)
                    broadcastScreenInteractor.disableFireButtonsBriefly()
                    commentsComponentInteractor.onStop()
                    commentsComponentInteractor.onStart()
                    keyboardCloseEventSubject.onNext(Unit)

                    // Without an emoji, the comment text goes out as a fire label; with one, it
                    // goes out as a text label.
                    if (TextUtils.isEmpty(it.emoji))
                        broadcastScreenInteractor.sendFireLabel(it.comment)
                    else
                        broadcastScreenInteractor.sendLabel(it.comment, it.emoji.orEmpty())
                    commentFieldInteractor.resetEmojiState()
                }, { Timber.e(it)})
                .connect()
    }

    private fun subscribeToFireCreated() {
        // Successful results reach handleCreatedLabel with no shot path, so they never close the
        // keyboard or signal a sent comment; failures are only logged.
        broadcastScreenInteractor.observeLabelResults()
                .subscribe ( {
                    if (it.isSuccess) handleCreatedLabel(it.value, null) else
                        Timber.e(it.error)
                },Timber::e).connect()
    }

    fun onLiveClicked() {
        // Switching to live also closes the keyboard.
        broadcastScreenInteractor.switchToLive()
        keyboardCloseEventSubject.onNext(Unit)
    }

    /**
     * A null label is ignored. Otherwise the success is published, comments are reloaded up to the
     * current page, and only a non-empty shot path closes the keyboard and fires the delayed sent
     * signal.
     */
    private fun handleCreatedLabel(_emoji: UserLabel?, emojiShotPath: String?) {
        if (_emoji != null ){
            createLabel.onNext(Response.success(_emoji))
            updateComments(page)
            // The comments list shows the list component's comments: reload them with the new one.
            commentsComponentInteractor.onStop()
            if (!TextUtils.isEmpty(emojiShotPath)){
                keyboardCloseEventSubject.onNext(Unit)
                commentSendedSubject.onNext(Unit)
            }
        }
    }

    fun updateComments(page: Int) {
        // Reloads every page from offset 0 in one request: page 2 asks for 20 comments. The result
        // replaces the list.
        actService.fetchSearchPage(actId, maxOf(page, 1)*10, 0)
                .flatMap { mapToUserCommentVms(it) }
                .subscribe({
                    userComments.onNext(Response.success(it))
                },{
                    userComments.onNext(Response.error(it))
                }).connect()
    }

    private fun msgOnVideoProgressChanged() {
        // Sets passedMillis to this fixed constant, publishes it through publishProgress and seeks
        // the player to it.
        passedMillis = -9223372036854775807L
        publishProgress()
        videoComponentInteractor.seekTo(passedMillis, true)
    }

    fun requestAuthorization() {
        // Logged-in users pass through untouched; otherwise playback pauses before the
        // authorization screen opens.
        if (!userManager.isLoggedIn()) {
            videoComponentInteractor.pause()
            router.navigateTo("AUTHORIZATION")
        }
    }

    companion object {
        /**
         * Orders comments by ascending timestamp, using the timestamp difference converted to Int.
         */
        private val COMMENTS_COMPARATOR = { firstComment: UserComment, secondComment: UserComment ->
            (firstComment.timestamp - secondComment.timestamp).toInt()
        }
    }

}
