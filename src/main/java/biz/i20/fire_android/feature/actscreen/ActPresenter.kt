/*
 * Drives an act screen by subscribing its ActView to streams from the interactor, the audio
 * comment store, the watch trigger and the gear integration, and by turning view calls into
 * navigation, reports, seeks and sharing. Two fields carry state between these paths. actInfo is
 * set when act details arrive and is read by the video layer, the report dialog and the watch
 * re-send. shareUrl is set by the share stream and read when sharing. Subscriptions are made in
 * onFirstViewAttach; onDetach releases the interactor, clears the audio store and sends the watch
 * home.
 */
package biz.i20.fire_android.feature.actscreen

import android.text.TextUtils
import app.act.ActInteractor
import app.act.ActView
import biz.i20.fire_android.application.FireApplication
import app.wear2.WearNavigator
import app.fire.FireTrigger
import app.comment.audio.AudioCommentStore
import app.gear.integration.GearIntegration
import app.model.request.ReportRequest
import biz.i20.fire_android.network.response.ActInfo
import app.model.response.ActDetailResponse as FullActInfo
import app.model.response.StatusResponse as OkResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.terrakok.cicerone.Router
import timber.log.Timber
import to.fire.mobile.R
import to.fire.mobile.sdk.base.model.PlayerData
import app.model.data.Timeout
import app.model.RedirectResponse as ShareUrlResponse
import app.dialog.BaseRxPresenter
import app.session.SessionManager
import app.animation.AppUtils

class ActPresenter(
    private val interactor: ActInteractor,
    private val router: Router,
    private val tizenIntegrationInteractor: GearIntegration,
    private val actChangedMessenger: WearNavigator,
    private val wearConnectedSource: FireTrigger,
    private val userManager: SessionManager,
    private val audioCommentService: AudioCommentStore
) :
    BaseRxPresenter<ActView>() {

    /**
     * Stays null until subscribeToShareUrl's stream delivers; openShareUrl does nothing while it
     * is null or empty.
     */
    private var shareUrl: String? = null
    /**
     * Null until the first successful act detail arrives, so sendVideoLayer, showContentQuality
     * and the watch re-send do nothing before then.
     */
    private var actInfo: FullActInfo? = null

    fun exitScreen() {
        router.exit()
    }

    fun exitToMain(){
        // Leaves this screen first, then navigates to the MAIN screen key.
        router.exit()
        router.navigateTo("MAIN")
    }

    fun exitFullscreen() {
        view.setFullscreen(false)
    }

    fun sendVideoLayer(closeVideo: Boolean) {
        val actInfo = this.actInfo ?: return
        // Picks videoStream only when the content type equals VIDEO_STREAM; a null or any other
        // type falls back to video. The same flag that closes the video also mutes the player.
        val videoLayer =
            if (actInfo.act.contentType != null && actInfo.act.contentType?.equals(ActInfo.ActContentType.VIDEO_STREAM) == true)
                actInfo.videoStream else actInfo.video
        view.onFullscreenStateChanged(closeVideo, videoLayer)
        interactor.setMuted(closeVideo)
    }

    private fun onInfoObtained(response: FullActInfo) {
        actInfo = response
        // A null alias is replaced with "" before it goes to the watch, so the message is still
        // sent.
        actChangedMessenger.openActivity(response.act.alias ?: "")
    }

    private fun onPlayerError(errorCode: Int) {
        // Code 100 and codes 101 or 150 get different toasts, and any other code shows nothing.
        // Every code still ends the progress state that onFirstViewAttach switched on.
        when (errorCode) {
            100 -> view.toast(R.string.video_cannot_be_played)
            101, 150 -> view.toast(R.string.author_forbid_embed_video)
        }
        logProgress(false)
    }

    private fun onPlayerReady(playerData: Timeout) {
        logProgress(false)
    }


    fun onReportError(e: Throwable) {
        view.showReportErrorSnackbar(R.string.report_error)
        Timber.e(e)
    }

    fun onReportSuccess(statusResponse: OkResponse) {
        // Only the exact string OK counts as success; any other status shows the same snackbar as
        // a failed request.
        if (statusResponse.status == "OK") {
            view.toast(R.string.report_sent)
        } else {
            view.showReportErrorSnackbar(R.string.report_error)
        }
    }


    fun refreshAct() {
        interactor.reload()
    }

    fun onShareUrlObtained(response: ShareUrlResponse) {
        shareUrl = response.redirect
        view.enableSharing()
    }

    fun showContentQuality() {
        actInfo?.let {
            view.showReportDialog(
                it.act.actId,
                ReportRequest.getActType()
            )
        }
    }

    fun putFire() {
        // Seeks the player to the position the interactor already reports, through putFireAt.
        putFireAt(interactor.getPosition())
    }

    fun sendReport(email: String, report: String, entityId: Int, entityType: String) {
        // An invalid email stops here with a snackbar and sends no request. Comment reports go to
        // reportComment; every other entity type goes through uploadAudioComment with the same
        // email and text.
        if (AppUtils.isValidEmail(email)) {
            val keyboardEvents = (if (entityType == ReportRequest.getCommentType()) interactor.reportComment(entityId, email, report)
                else interactor.uploadAudioComment(email, report))
                .subscribe(
                    {
                        onReportSuccess(it)
                    },
                    {
                        onReportError(it)
                    }
                )
            addDisposable(keyboardEvents)
        } else {
            view.showReportErrorSnackbar(R.string.email_is_invalid)
        }
    }

    private fun putFireAt(seconds: Long) {
        interactor.seekTo(seconds)
    }

    fun openShareUrl() {
        // TextUtils.isEmpty covers both null and empty, which is what makes the !! below hold.
        if (!TextUtils.isEmpty(shareUrl))
            interactor.sendComment(shareUrl!!)
    }

    private fun subscribeToActInfo() {
        val keyboardEvents = interactor.observeActInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { if (!it.isSuccess) throw it.error!! }
            .compose(handleResponse())
            .subscribe({
                onInfoObtained(it)
            }, {
                view.showOpenVideoErrorMessage()
                Timber.e(it)
                router.exit()
            })
        remove(keyboardEvents)
    }

    // A watch that connects is sent the open act again.
    private fun subscribeToWearConnected() {
        val wearConnected = wearConnectedSource.observeFired()
            .subscribe({
                // Nothing is sent if act details have not arrived yet.
                actInfo?.let { actChangedMessenger.openActivity(it.act.alias ?: "") }
            }, {
                Timber.e(it)
            })
        remove(wearConnected)
    }

    private fun subscribeToAudioCommentLength() {
        val keyboardEvents = audioCommentService.observeCurrentLength()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.setCurrentRecordLength(it)
            })
        remove(keyboardEvents)
    }

    private fun subscribeToCommentSended() {
        val keyboardEvents = interactor.observeVideo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view.showSendCommentSuccess()
            },
                {
                    Timber.e(it)
            }
            )
        addDisposable(keyboardEvents)
    }

    private fun subscribeToKeyboardClose() {
        val keyboardEvents = interactor.observeComponents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view.hideSoftKeyboard()
            }
        addDisposable(keyboardEvents)
    }

    private fun subscribeToRecordAudioState() {
        val keyboardEvents = audioCommentService.observeRecordState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.setRecordState(it)
            })
        remove(keyboardEvents)
    }

    private fun subscribeToShareUrl() {
        val keyboardEvents = interactor.observeComments()
            .compose(handleResponse())
            .subscribe({
                onShareUrlObtained(it)
            }, {
                Timber.e(it)
            })
        remove(keyboardEvents)
    }

    override fun onDetach() {
        super.onDetach()
        // Teardown runs in this order: the base class first, then the gear connection, the watch
        // home screen, interactor release, clearing the audio store, and finally removal of this
        // act's entries from the application injector, keyed by its act id.
        tizenIntegrationInteractor.connect()

        actChangedMessenger.openHome()
        interactor.release()
        audioCommentService.clear()
        FireApplication.getInjector().removeAll(interactor.getActId())
    }

    override fun onFirstViewAttach() {
        subscribeToActInfo()
        subscribeToWearConnected()
        subscribeToShareUrl()
        // Progress is switched on here; onPlayerReady and onPlayerError switch it off when the
        // player streams emit.
        logProgress(true)
        subscribeToAudioCommentLength()
        subscribeToRecordAudioState()
        val keyboardEvents = tizenIntegrationInteractor.observeVoteEvents()
            .subscribe({
                // Only successful events of type fireUp act, by seeking through putFire; other
                // types are ignored. A failed result shows its error message in an alert.
                if (it.isSuccess) {
                    val event = it.value
                    if (event?.type == "fireUp") {
                        putFire()
                    }
                } else {
                    it.error?.let { error -> view.alert(error.message) }
                }
            }, {
                Timber.e(it)
            })
        remove(keyboardEvents)
        tizenIntegrationInteractor.disconnect()
        val soundLevelDisposable = audioCommentService.observeSoundLevel()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Maps the raw level into 0.5..1. For example, 7500 gives 0.75, 15000 gives 1.5
                // and is clamped to 1, and 3000 gives 0.3 and is raised to 0.5.
                var progress = it.toFloat() / 10000f
                if (progress > 1f)
                    progress = 1f
                if (progress < 0.5f)
                    progress = 0.5f
                view.setSoundLevel(progress)
            }, {
                Timber.e(it)
            })
        remove(soundLevelDisposable)
        view.showTitle("")
        subscribeToKeyboardClose()
        subscribeToCommentSended()
        // A comment's Report opens the report dialog on that comment.
        addDisposable(interactor.observeCommentReports()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.showReportDialog(it, ReportRequest.getCommentType()) }, Timber::e))
        val readySubscription = interactor.observeReady().subscribe({
            view.showFireTooltip(it)
        }, {
            Timber.e(it)
        })
        remove(readySubscription)
        val disposableFromOwner = interactor.onFirePushed()
            .filter { it == true }
            .subscribe({
                view.vibrateOnFire()
            }, {
                Timber.e(it)
            })
        remove(disposableFromOwner)
        // Each act emission seeks the player the same way a fireUp vote does.
        val actSubscription = interactor.observeAct().subscribe({
                putFire()
        }, {
            Timber.e(it)
        })
        remove(actSubscription)
        val playerSubscription = interactor.observeState().subscribe({
            onPlayerReady(it)
        }, {
            Timber.e(it)
        })
        remove(playerSubscription)
        // Values from observeFireCount are handled as player error codes by onPlayerError.
        val errorSubscribe = interactor.observeFireCount().subscribe({
            onPlayerError(it)
        }, {
            Timber.e(it)
        })
        remove(errorSubscribe)
        // Each loading value goes to setFullscreen, so true enters fullscreen and false leaves it.
        val progressSubscription = interactor.observeLoading().subscribe({
            view.setFullscreen(it)
        }, {
            Timber.e(it)
        })
        remove(progressSubscription)
        val likedStateDisposable = interactor.observeLiked().subscribe({
            view.setHandleButtonsShowing(it)
        }, {
            Timber.e(it)
        })
        remove(likedStateDisposable)
    }
}
