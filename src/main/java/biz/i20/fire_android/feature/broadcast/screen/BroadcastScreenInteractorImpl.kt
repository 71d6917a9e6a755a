/*
 * Drives a broadcast screen. On construction it loads the broadcast once, opens either the act
 * screen or the online or live view, and seeds the act data that the fire and author counts are
 * read from. The broadcast fetch is lazy and cached with replay(1), so every observer after the
 * first shares one request. Label and comment requests go through labelsDelegate, and each result
 * is pushed to userLabelCreatingSubject. Each successful result raises the local counts in
 * actDataSubject without a refetch.
 */
package biz.i20.fire_android.feature.broadcast.screen

import ru.terrakok.cicerone.Router
import app.data.remote.comment.CommentService
import app.data.remote.comment.FeedService
import app.data.remote.comment.ItemApi
import app.broadcast.screen.ScreenConsumer
import biz.i20.fire_android.network.response.ActInfo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackable2
import app.model.data.Result as Response
import app.model.emoji.EmojiDetails as ActData
import app.broadcast.screen.ScreenInteractor
import app.firebutton.model.ActInfoProvider
import io.reactivex.disposables.Disposable
import app.model.emoji.UserLabel
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings

/**
 * broadcastId is passed to fetchActorRecord, to the first fetchItem and to every router call.
 * RxTrackable2 is delegated and supplies addDisposable and dispose.
 */
class BroadcastScreenInteractorImpl(
    private val broadcastId: Int,
    private val broadcastService: FeedService,
    private val broadcastSettings: BroadcastSettings,
    private val router: Router,
    private val syroliaService: ItemApi,
    private val labelsDelegate: CommentService,
    trackable: RxTrackable2
) :
    ScreenInteractor,
    ActInfoProvider,
    RxTrackable2 by trackable {

    /**
     * Does nothing until init has pushed the first act data. After that it changes that same
     * instance and emits it again, so observers see, for example, firesCount 4 become 5.
     */
    fun incrementFirstCounter() {
        val act = actDataSubject.value ?: return
        act.firesCount = (act.firesCount + 1)
        actDataSubject.onNext(act)
    }

    /**
     * Works like incrementFirstCounter but for fireAuthorsCount. observeFiresCount emits nothing
     * here because its mapped value does not change.
     */
    fun incrementSecondCounter() {
        val act = actDataSubject.value ?: return
        act.fireAuthorsCount = (act.fireAuthorsCount + 1)
        actDataSubject.onNext(act)
    }

    //whether the user already has a label in this broadcast
    private var reloadPending = false

    /**
     * The request starts when init first calls getCurrentBroadcast. replay(1).autoConnect() runs
     * it once and gives the cached ActInfo to each later subscriber.
     */
    private val broadcastObservable: Observable<ActInfo> by lazy {
        broadcastService.fetchActorRecord(broadcastId)
            .map(ActInfoExtractor)
            .toObservable()
            .replay(1)
            .autoConnect()
    }

    /**
     * Fetches the user labels for the act's actId. After each completion, repeatWhen subscribes
     * again on every labelsReloadSubject emission. Only the labels are refetched, because the
     * broadcast comes from the replay cache.
     */
    private val myLabelsObservable: Observable<List<UserLabel>> by lazy {
        getCurrentBroadcast()
            .map(ActInfoLabelCountMapper)
            .flatMap {
                syroliaService.fetchItem(
                    it
                )
            }
            .repeatWhen { completed ->
                completed.flatMap {
                    labelsReloadSubject
                        .hide()
                }
            }
            .map(LabelListMapper)
            .replay(1)
            .autoConnect()
    }

    //emits when the labels have to be reloaded
    private val labelsReloadSubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    //emits the screen orientation
    private val screenOrientationSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    //emits when loading the broadcast failed
    private val openBroadcastErrorSubject: PublishSubject<Unit> = PublishSubject.create()

    //emits whether the fire buttons can be used
    private val fireButtonsEnable = BehaviorSubject.createDefault(true)

    //current act data
    private val actDataSubject = BehaviorSubject.create<ActData>()

    /**
     * These hold reload requests from requestOnlineReload and requestLiveReload. A PublishSubject
     * keeps nothing, so a request made while no one is subscribed is lost.
     */
    private val needReloadOnlineSubject = PublishSubject.create<Unit>()
    private val needReloadLiveSubject = PublishSubject.create<Unit>()

    //results of creating user labels
    private val userLabelCreatingSubject = PublishSubject.create<Response<UserLabel>>()

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the subjects it
     * subscribes to.
     */
    init {
        val actWidgetDetails = actDataSubject

        // Each created label adds one fire, but adds one author only the first time, tracked by
        // reloadPending; a failed request adds nothing.
        observeLabelResults()
            .filter { it.isSuccess }
            .subscribe({
                // Example: with 10 fires, 3 authors and no earlier label, the first success gives
                // 11 and 4, and the second gives 12 and 4.
                incrementFirstCounter()
                if (!reloadPending) {
                    reloadPending = true
                    incrementSecondCounter()
                }
            }, ErrorLoggerA::e)
            .connect()

        // Only the first ActInfo is used. Whether it is a live stream decides between the act
        // screen and one of the two broadcast views.
        getCurrentBroadcast()
            .firstElement()
            .subscribe({
                if (!it.isLiveVideoStream()) {
                    router.navigateTo("ACT_SCREEN", broadcastId)
                } else {
                    // -1 goes with the online view and 1 with the live view; observeScreenOrientation reports
                    // these values.
                    when (broadcastSettings.mode) {
                        BroadcastSettings.BroadcastScreenMode.ONLINE -> {
                            screenOrientationSubject.onNext(-1)
                            router.replaceScreen("BROADCAST_ONLINE", broadcastId)
                        }

                        BroadcastSettings.BroadcastScreenMode.LIVE -> {
                            screenOrientationSubject.onNext(1)
                            router.replaceScreen("BROADCAST_LIVE", broadcastId)
                        }

                    }

                }
                // Runs for live and non-live broadcasts alike. It seeds actDataSubject, so the
                // increments and the count observers have data to work on.
                actWidgetDetails.onNext(it.data)
            }, {
                // Load failures go to observeOpenBroadcastError subscribers instead of throwing.
                openBroadcastErrorSubject.onNext(Unit)
                Timber.e(it)
            })
            .connect()
        syroliaService
            .fetchItem(
                broadcastId
            )
            .subscribe({
                // A non-empty label list from the server sets the flag. Later successful labels
                // then add fires but no author.
                reloadPending = it.userLabels.isNotEmpty()
                labelsDelegate.publish(it)
            }, ErrorLoggerB::e)
            .connect()
    }

    private fun onLabelCreatingFail(e: Throwable) {
        Timber.e(e)
        userLabelCreatingSubject.onNext(Response.error(e))
    }

    private fun onLabelCreatingSuccess(label: UserLabel) {
        userLabelCreatingSubject.onNext(Response.success(label))
    }

    /**
     * The buttons are disabled on the calling thread. The sleep runs on an io thread so the main
     * thread is not blocked, and the buttons are enabled again on the main thread.
     */
    override fun disableFireButtonsBriefly() {
        //disables the fire buttons for three seconds
        Single.just(1)
            .doOnSuccess {
                fireButtonsEnable.onNext(false)
            }
            .observeOn(Schedulers.io())
            .doOnSuccess(DelayThreeSeconds)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                fireButtonsEnable.onNext(true)
            }
            .subscribe()

    }

    fun getCurrentBroadcast(): Observable<ActInfo> = broadcastObservable

    /**
     * map { it } only widens the element type to the nullable ActInfo? that the interface
     * declares.
     */
    override fun observeActInfo(): Observable<ActInfo?> = broadcastObservable.map { it }

    /**
     * Called when the screen is torn down: the subscriptions this interactor tracks are released.
     */
    override fun release() = dispose()

    /**
     * Hands a subscription to the delegated RxTrackable2, so that release() disposes it along with
     * the rest.
     */
    private fun Disposable.connect() {
        addDisposable(this)
    }

    /**
     * A fire increment emits the act again with the same author count, and distinctUntilChanged
     * drops that repeat.
     */
    override fun observeFireAuthorsCount(): Observable<Int> = actDataSubject
        .map(ActDataSecondCountMapper)
        .distinctUntilChanged()

    override fun observeFiresCount(): Observable<Int> = actDataSubject
        .map(ActDataFirstCountMapper)
        .distinctUntilChanged()

    /**
     * If switchToLive is called twice, observers receive 1 only once.
     */
    override fun observeScreenOrientation(): Observable<Int> = screenOrientationSubject
        .distinctUntilChanged()

    /**
     * Starts with true, so new subscribers see the buttons enabled until disableFireButtonsBriefly runs.
     */
    override fun observeFireButtonsEnabled(): Observable<Boolean> = fireButtonsEnable.hide()

    /**
     * share() over a PublishSubject replays nothing. The counter subscription in init exists
     * before any label is sent, and later subscribers see only new results.
     */
    override fun observeLabelResults(): Observable<Response<UserLabel>> = userLabelCreatingSubject.share()

    override fun observeOpenBroadcastError(): Observable<Unit> = openBroadcastErrorSubject.hide()

    override fun observeOnlineReload(): Observable<Unit> = needReloadOnlineSubject.hide()

    override fun observeLiveReload(): Observable<Unit> = needReloadLiveSubject.hide()

    /**
     * Pushes the live view, reports orientation 1 and stores LIVE. init reads that mode to choose
     * the view the next time a live broadcast opens.
     */
    override fun switchToLive() {
        router.navigateTo("BROADCAST_LIVE", broadcastId)
        screenOrientationSubject.onNext(1)
        broadcastSettings.mode = BroadcastSettings.BroadcastScreenMode.LIVE
    }

    override fun requestOnlineReload() {
        needReloadOnlineSubject.onNext(Unit)
    }

    override fun requestLiveReload() {
        needReloadLiveSubject.onNext(Unit)
    }

    /**
     * Mirrors switchToLive with the online view, orientation -1 and ONLINE.
     */
    override fun switchToOnline() {
        router.navigateTo("BROADCAST_ONLINE", broadcastId)
        screenOrientationSubject.onNext(-1)
        broadcastSettings.mode = BroadcastSettings.BroadcastScreenMode.ONLINE
    }

    /**
     * The badge is sent as commentId. The result lands in userLabelCreatingSubject, and only
     * successes raise the counts in init.
     */
    override fun sendFireLabel(badge: String?) {
        labelsDelegate.createLabel(
            commentId = badge
        )
            .subscribe(::onLabelCreatingSuccess, ::onLabelCreatingFail)
            .connect()
    }

    /**
     * Follows the same result path as sendFireLabel, so a created comment also counts as a fire.
     */
    override fun sendLabel(comment: String, emoji: String) {
        labelsDelegate.createComment(
            emojiTag = emoji,
            comment = comment
        )
            .subscribe(::onLabelCreatingSuccess, ::onLabelCreatingFail)
            .connect()
    }
}
