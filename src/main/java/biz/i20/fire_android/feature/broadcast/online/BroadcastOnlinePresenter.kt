/*
 * Shows one broadcast screen by wiring the many streams of the OnlineActions interactor to
 * BroadcastOnlineView. Most subscriptions start in init, so the view is driven from construction
 * onward, and the view's actions call back into the interactor, the router or the report requests.
 * Act details and the share link are cached from their streams, and later expand, playback, report
 * and share actions read them. First attach disconnects the gear integration and listens for its
 * vote events; detach reconnects it, closes the interactor and removes the injected feature for
 * broadcastId.
 */
package biz.i20.fire_android.feature.broadcast.online

import android.text.TextUtils
import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.feature.video.VideoDataServiceImpl
import app.broadcast.online.BroadcastOnlineView
import app.broadcast.online.OnlineActions
import app.feed.view.FeedStateContract
import app.gear.integration.GearIntegration
import app.gear.event.GearEvent
import app.model.request.ReportRequest
import biz.i20.fire_android.network.response.ActInfo
import app.model.response.ActDetailResponse as FullActInfo
import app.model.response.StatusResponse as OkResponse
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import ru.terrakok.cicerone.Router
import timber.log.Timber
import to.fire.mobile.R
import app.model.data.EmojiData
import app.model.data.Timeout as PlayerData
import app.model.data.Result
import app.dialog.BaseRxPresenter
import app.model.RedirectResponse as ShareUrlResponse
import to.fire.mobile.sdk.base.network.response.VideoLayer
import app.session.PageSource
import app.session.SessionManager
import app.animation.AppUtils
import app.comments.item.UserComment
import app.comments.item.CommentItem2 as UserCommentVm

/**
 * broadcastId is read only in onDetach, where it picks which injected feature to remove.
 */
class BroadcastOnlinePresenter(private val broadcastId : Int,
                               private val broadcastOnlineInteractor: OnlineActions,
                               private val router: Router,
                               private val tizenIntegrationInteractor: GearIntegration,
                               private val emojiService: PageSource,
                               private val userManager: SessionManager,
                               private val fireSpeechService : FeedStateContract) : BaseRxPresenter<BroadcastOnlineView>() {

    /**
     * Filled by the share stream; shareLink does nothing while this is null or empty.
     */
    private var shareUrl: String? = null
    /**
     * Cached act details. resetReportState and toggleExpanded use it with !!, so they need
     * observeBroadcastData to have emitted first, while updatePlayback and showQualityChoice skip
     * work while it is null.
     */
    private var actInfo: FullActInfo? = null
    /**
     * Starts collapsed, matching the setDescriptionExpanded(false) call in init, so each toggle
     * flips the state the view last received.
     */
    private var isExpanded: Boolean = false
    /**
     * The shown code keeps this false, so the filter in userComments lets every item through.
     */
    private var filterOwnComments = false
    /**
     * Only grows; loadNextPage pre-increments it, so the first page it requests is 1.
     */
    private var pageNumber: Int = 0

    /**
     * The UI starts disabled and the title empty; they change once the player reports ready and
     * act details arrive.
     */
    init {
        addDisposable(subscribeToActInfo())
        addDisposable(subscribeToShareUrl())
        loadUserComments()
        logProgress(true)
        viewState.setDescriptionExpanded(false)
        viewState.setUiEnabled(false)
        // Each visibility emission shows or hides the tooltip.
        addDisposable(broadcastOnlineInteractor.observeVisible()
                .subscribe({ viewState.showFireTooltip(it) },
                           { Timber.e(it) }))
        viewState.setTitle("")
        updateEmoji()
        subscribeToKeyboardCloseEvents()
        subscribeToCommentSent()
        // A comment's Report opens the report dialog on that comment.
        addDisposable(broadcastOnlineInteractor.observeCommentReports()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showReportDialog(it, ReportRequest.getCommentType()) }, { Timber.e(it) }))
        addDisposable(subscribeToCommentsIsLoads())
        addDisposable(subscribeToIsLastPage())

        // Elapsed time goes straight to the view, and progress is converted to Float first.
        remove(broadcastOnlineInteractor.observeTime()
                .subscribe({ viewState.setPassed(it) },
                        { Timber.e(it) }))

        remove(broadcastOnlineInteractor.observeProgress()
                .subscribe({ viewState.setVideoProgress(it.toFloat()) },
                        { Timber.e(it) }))

        // A route-state emission is taken as the player being ready, which enables the UI and ends
        // the progress log.
        remove(broadcastOnlineInteractor.observeRouteState()
                .subscribe({ onPlayerReady(it) },
                        { Timber.e(it) }))

        // Values from observeCount are handled as player error codes by onPlayerError.
        remove(broadcastOnlineInteractor.observeCount()
                .subscribe({ onPlayerError(it) },
                        { Timber.e(it) }))


        // The muted flag sets the view's fullscreen flag, and the live flag decides whether the
        // handle buttons show.
        remove(
                broadcastOnlineInteractor.observeMuted()
                        .subscribe(
                                { viewState.setFullscreen(it) },
                                { Timber.e(it) }))

        remove(
                broadcastOnlineInteractor.observeLive()
                        .subscribe(
                                { viewState.setHandleButtonsShowing(it) },
                                { Timber.e(it) }))

        // Values from observeInfo are ignored; only a failure of the stream shows the
        // creation-failed toast.
        remove(
                broadcastOnlineInteractor.observeInfo()
                        .subscribe({
                                        },
                                        {
                                            viewState.toast(R.string.label_creating_failed)
                                        }))
        remove(
                broadcastOnlineInteractor.observeError()
                        .subscribe({
                                       // Only UnsupportedVideoProviderError gets the cannot-play
                                       // message. Any other emitted error, and a failure of the
                                       // stream itself, shows the act-cannot-be-loaded toast.
                                       if(it is VideoDataServiceImpl.UnsupportedVideoProviderError) {
                                           viewState.toast(R.string.video_cannot_be_played)
                                       }else{
                                           viewState.toast(R.string.act_cannot_be_loaded)
                                       }
                                   },
                                   {
                            viewState.toast(R.string.act_cannot_be_loaded)
                        }))

        remove(
                broadcastOnlineInteractor.observeStop()
                        .subscribe(
                                {
                                    viewState.vibrateOnFire()
                                },
                                {
                                    Timber.e(it)
                                }
                        ))

    }

    fun pauseInteractor() {
        broadcastOnlineInteractor.clearSelection()
    }


    fun resetInteractor() {
        broadcastOnlineInteractor.reload()
    }

    /**
     * Runs resetReportStateAndFinish and then also vibrates.
     */
    fun finishAndReset() {
        resetReportStateAndFinish()
        viewState.vibrateOnFire()
    }

    /**
     * Unwraps responses with handleResponse and keeps items whose comment score equals the user id
     * only when filterOwnComments is set. The interactor then maps them to view models, which are
     * delivered on the main thread. Returns the Disposable, so the caller owns it.
     */
    fun userComments() = broadcastOnlineInteractor
            .observeBroadcasts()
            .compose(handleResponse())
            .map { data ->
                data.filter {
                    !filterOwnComments || it.comment.score == userManager.getUserId()
                }
            }
            .map { broadcastOnlineInteractor.mapItems(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setUserComments(it) },
                    { Timber.e(it) })

    fun resetReportState() {
        // Increments firesCount on the cached act, and throws if act details have not arrived yet.
        actInfo!!.act.data.firesCount++
    }

    fun toggleExpanded() {
        // With a null or empty description nothing happens, so isExpanded keeps its value.
        if (!TextUtils.isEmpty(actInfo!!.act.data.description)) {
            isExpanded = !isExpanded
            viewState.setDescriptionExpanded(isExpanded)
        }
    }

    fun loadNextPage() {
        // Starting from 0, the first call requests page 1 and the second page 2.
        broadcastOnlineInteractor.setPage(++pageNumber)
    }

    fun loadUserComments() {
        addDisposable(userComments())
    }

    fun goBack() {
        router.exit()
    }

    fun openMainScreen() {
        // The current screen is exited before the root is replaced, so the main screen becomes the
        // new root.
        router.exit()
        router.newRootScreen("MAIN")
    }

    fun hideLoader() {
        viewState.setFullscreen(false)
    }

    fun showUserProfile(comment: UserComment?) {
        // A null comment does nothing. Otherwise the comment's labelType is passed as the report
        // entity with the comment type.
        comment?.apply { viewState.showReportDialog(labelType, ReportRequest.getCommentType()) }
    }

    fun onEmojiList(data: List<EmojiData>) {
        viewState.setEmojiList(data)
    }

    fun updatePlayback(isFullscreen: Boolean) {
        // Returns early until act details arrive.
        if(actInfo == null){
            return
        }
        // Video-stream acts use videoStream and all others use video. The view gets that layer
        // with the flag, and the interactor's live flag is set to the same value.
        val videoData : VideoLayer? = if(actInfo!!.act.contentType == ActInfo.ActContentType.VIDEO_STREAM){
            actInfo!!.videoStream
        } else {
            actInfo!!.video
        }
        viewState.onFullscreenStateChanged(isFullscreen, videoData)
        broadcastOnlineInteractor.setLive(isFullscreen)
    }

    fun onInfoObtained(data: FullActInfo) {
        actInfo = data
        viewState.setTitle(data.act.data.title)
        viewState.setDescription(data.act.data.description)
    }

    fun onPlayerError(data: Int) {
        // Code 100, and codes 101 and 150, each show their own toast, and any other code shows
        // none. Every code still disables the UI and ends the progress log.
        when(data){
            100 -> viewState.toast(R.string.video_cannot_be_played)
            101, 150 -> viewState.toast(R.string.author_forbid_embed_video)
        }
        viewState.setUiEnabled(false)
        logProgress(false)
    }

    fun onPlayerReady(playerData: PlayerData) {
        viewState.setUiEnabled(true)
        logProgress(false)
    }

    fun onReportError(it: Throwable) {
        viewState.showReportErrorSnackbar(R.string.report_error)
        Timber.e(it)
    }

    fun onReportSuccess(it: OkResponse) {
        // Only the exact status "OK" counts as sent; any other status shows the error snackbar.
        if (it.status.equals("OK")) {
            viewState.toast(R.string.report_sent)
        } else {
            viewState.showReportErrorSnackbar(R.string.report_error)
        }
    }

    fun onShareUrlObtained(response: ShareUrlResponse) {
        shareUrl = response.redirect
        viewState.enableSharing()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A successful event of type "fireUp" runs resetReportStateAndFinish, and a result with an
        // error shows its message; other results are ignored.
        addDisposable(tizenIntegrationInteractor
                .observeVoteEvents()
                .subscribe({ result: Result<out GearEvent> ->
                    when {
                        result.isSuccess -> {
                            if (result.value != null && result.value?.type == "fireUp") {
                                resetReportStateAndFinish()
                            }
                        }
                        result.error != null -> viewState.showAlert(result.error?.message)
                    }
                }, { Timber.e(it) }))
        // Disconnected here after subscribing, and reconnected in onDetach.
        tizenIntegrationInteractor.disconnect()
    }

    fun showQualityChoice() {
        // Does nothing until act details arrive, then opens the report dialog for the act id with
        // the act type.
        actInfo?.act?.actId?.apply {
            viewState.showReportDialog(this, ReportRequest.getActType())
        }
    }

    fun resetReportStateAndFinish() {
        resetReportState()
        resetInteractor()
        viewState.disableFireButtonForA3Seconds()
    }

    fun sendReport(email: String, report: String, entityId: Int, entityType: String) {
        // An invalid email never reaches the interactor.
        if (AppUtils.isValidEmail(email)) {
            addDisposable(broadcastOnlineInteractor
                    .let { if (entityType == ReportRequest.getCommentType()) it.reportComment(entityId, email, report) else it.createRequest(email, report) }
                    .subscribe({ onReportSuccess(it) }, { onReportError(it) }))
        } else {
            viewState.showReportErrorSnackbar(R.string.email_is_invalid)
        }
    }

    fun setUserComments(data: List<UserCommentVm>) {
        viewState.setComments(data)
    }

    override fun onDetach() {
        // The speech service is cleared only when it is a BaseRxPresenter, and the injected
        // feature for this broadcast is removed last.
        super.onDetach()
        tizenIntegrationInteractor.connect()
        broadcastOnlineInteractor.close()
        (fireSpeechService as? BaseRxPresenter<*>)?.clear()
        FireApplication.injector.removeFireFeature(broadcastId)
    }

    fun shareLink() {
        if (!TextUtils.isEmpty(shareUrl)) {
            broadcastOnlineInteractor.sendLabel(shareUrl!!)
        }
    }

    /**
     * Returns the Disposable; init registers it.
     */
    fun subscribeToActInfo() = broadcastOnlineInteractor
            .observeBroadcastData()
            .compose(handleResponse())
            .subscribe({ onInfoObtained(it) }, { Timber.e(it) })

    fun subscribeToCommentSent() {
        addDisposable(broadcastOnlineInteractor
                .observeSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showSendCommentSuccess()
                }, { Timber.e(it) }))
    }

    /**
     * Each value is asserted non-null with !! before it reaches the view.
     */
    fun subscribeToCommentsIsLoads() = broadcastOnlineInteractor
            .observeActive()
            .subscribe({ isLoads ->
                viewState.setCommentsIsLoads(isLoads!!)
            }, { Timber.e(it) })

    fun subscribeToIsLastPage() = broadcastOnlineInteractor.observeEnabled()
            .subscribe({ isLast ->
                viewState.setIsLastCommentPage(isLast!!)
            }, { Timber.e(it) })

    fun subscribeToKeyboardCloseEvents() {
        addDisposable(broadcastOnlineInteractor
                .observeFinish()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideSoftKeyboard()
                }, { Timber.e(it) }))
    }

    fun subscribeToShareUrl() = broadcastOnlineInteractor
            .observeSections()
            .compose(handleResponse())
            .subscribe({ onShareUrlObtained(it) }, { Timber.e(it) })

    fun updateEmoji(){
        // Calls fetchPage with 0 and 100, and after each failure resubscribes 10 seconds later,
        // with no retry limit.
        remove(emojiService
                .fetchPage(0, 100)
                .retryWhen { errors ->
                    errors.flatMap { Flowable.just(1).delay(10L, TimeUnit.SECONDS) }
                }
                .filter { it.count > 0}
                .map { it.data }
                .flatMapObservable { Observable.fromIterable(it) }
                .map { EmojiData.fromEmojiInfo(it) }
                .sorted { data1, data2 -> data1.weightAlias - data2.weightAlias }
                .take(5)
                .toList()
                .filter { it.isNotEmpty() }
                .subscribe(
                        {
                            onEmojiList(it)
                        },
                        { Timber.e(it) }))
    }

}
