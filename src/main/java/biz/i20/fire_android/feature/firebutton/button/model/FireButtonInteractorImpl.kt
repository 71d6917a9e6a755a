/*
 * Runs a press-and-hold fire button as a state machine held in buttonStateSubject, driven both by
 * the UI and by vote events from the watch integration. A push sets PUSHED and starts a timer that
 * switches to SELECT_EMOJI after SELECT_EMOJI_DELAY_MS. A release before then cancels the timer
 * and, when an act is current, emits a user label and steps through CLICKED, DISABLED and then
 * IDLE three seconds later. The init block must run the injection before it subscribes to
 * tizenIntegrationInteractor, because that call is what sets the field. observeEmojiList turns the
 * same state stream into panel visibility.
 */
package biz.i20.fire_android.feature.firebutton.button.model

import biz.i20.fire_android.application.FireApplication
import app.fire.vote.model.EventInfo
import app.gear.integration.GearIntegration
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import to.fire.mobile.R
import to.fire.mobile.sdk.base.RxTrackable
import to.fire.mobile.sdk.base.RxTrackableDelegate
import app.model.data.EmojiData
import app.model.emoji.UserLabel
import app.session.PageSource
import app.animation.AppUtils
import app.animation.Clock
import app.firebutton.model.ActInfoProvider
import app.common.constants.AppContextHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FireButtonInteractorImpl(
    private val timeProvider: Clock,
    emojiService: PageSource,
    currentBroadcastProvider: ActInfoProvider
) :
    FireButtonInteractor, RxTrackable by RxTrackableDelegate() {

    /**
     * Set on each act update and read in fireButtonReleased, where a null value stops both the
     * label and the restore.
     */
    private var currentActInfoId: Int? = null
    /**
     * Kept so that a new push can cancel a restore that is still waiting out its delay.
     */
    private var restoreDisposable: Disposable? = null
    /**
     * Kept so that a release can cancel the pending switch to SELECT_EMOJI.
     */
    private var selectEmojiTimer: Disposable? = null

    @Inject
    lateinit var tizenIntegrationInteractor: GearIntegration

    /**
     * Starts at IDLE, so every subscriber gets a state straight away.
     */
    private val buttonStateSubject: BehaviorSubject<FireButtonInteractor.FireButtonState> =
        BehaviorSubject.createDefault(FireButtonInteractor.FireButtonState.IDLE)

    private val currentEventSubject: BehaviorSubject<EventInfo> = BehaviorSubject.create()
    private val tizenErrorsSubject = PublishSubject.create<String>()

    /**
     * Holds placeholder entries until a fetched list arrives, and only a non-empty fetched list
     * replaces them.
     */
    private val emojiListSubject: BehaviorSubject<List<EmojiData>> =
        BehaviorSubject.createDefault(getDefaultEmojiList())

    private val userLabelSubject = BehaviorSubject.create<UserLabel>()

    init {
        val emojiStateSubject =
            PublishSubject.create<fireButton.view.EmojiStateParam>()
        val labelRequestSubject = PublishSubject.create<Any>()
        HashMap<String, Disposable>()

        // inject dependencies (tizenIntegrationInteractor)
        FireApplication.getAppComponent().injectFireButtonInteractor(this)

        // Stores the act id before mapping, so that fireButtonReleased can check whether an act is
        // active.
        currentBroadcastProvider.observeActInfo()
            .doOnNext { actInfo -> currentActInfoId = actInfo?.actId }
            .map { actInfo -> EventInfo(actInfo!!.actId, actInfo.data.title) }
            .subscribe(
                { eventInfo -> currentEventSubject.onNext(eventInfo) }, { Timber.e(it) })
            .connect()

        emojiService.fetchPage(100, 0)
            // retry every 10 seconds after an error
            .retryWhen { errors ->
                errors.flatMap {
                    // Each error is answered by a value ten seconds later, which resubscribes to
                    // the fetch, so failures are retried without limit.
                    Flowable.just(1).delay(10, TimeUnit.SECONDS)
                }
            }
            .filter { page ->
                page.count > 0
            }
            .map { page ->
                page.data
            }
            .flatMapObservable { list ->
                Observable.fromIterable(list)
            }
            .map { emojiInfo ->
                EmojiData.fromEmojiInfo(emojiInfo)
            }
            .toList()
            .filter { emojiList ->
                emojiList.isNotEmpty()
            }
            .subscribe(
                { emojiList ->
                    emojiListSubject.onNext(emojiList)
                }, {
                    Timber.e(it)
                })
            .connect()

        // Vote events from the integration go through the same push and release path as the
        // on-screen button.
        tizenIntegrationInteractor.observeVoteEvents()
            .subscribe({ result ->
                if (result.isSuccess) {
                    val data = result.value

                    data?.let {
                        when (data.type) {
                            "fireDown" -> {
                                fireButtonPushed()
                            }
                            "fireUp" -> {
                                // The integration passes on fireUp alone (observeVoteEvents), so it
                                // stands for a whole press, on the remote and the live screen alike.
                                fireButtonPushed()
                                fireButtonReleased()
                            }
                        }
                    }


                } else {
                    // Only failures that carry a message reach observeComments; the rest are
                    // dropped.
                    result.error?.message?.let { tizenErrorsSubject.onNext(it) }
                }

            }, { e -> Timber.e(e) })
            .connect()
    }

    /**
     * With withDelay the sequence is CLICKED (only if the state is still PUSHED), then DISABLED,
     * then IDLE after three seconds; without it, CLICKED if PUSHED and then IDLE at once.
     */
    private fun restoreButtonState(withDelay: Boolean) {
        restoreDisposable = Single.just(FireButtonInteractor.FireButtonState.CLICKED)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { fireButtonState ->
                if (buttonStateSubject.value == FireButtonInteractor.FireButtonState.PUSHED) {
                    buttonStateSubject.onNext(fireButtonState)
                }
            }
            .flatMap {
                if (withDelay) {
                    // DISABLED is emitted before the delay, and IDLE after it is emitted on the
                    // main thread.
                    Single.just(1).subscribeOn(AndroidSchedulers.mainThread()).doOnSuccess {
                        buttonStateSubject.onNext(FireButtonInteractor.FireButtonState.DISABLED)
                    }
                        .observeOn(Schedulers.computation()).delay(
                            3L,
                            TimeUnit.SECONDS
                        ).observeOn(AndroidSchedulers.mainThread())
                        .map { FireButtonInteractor.FireButtonState.IDLE }
                } else {
                    Single.just(FireButtonInteractor.FireButtonState.IDLE)
                }
            }.subscribe(buttonStateSubject::onNext)
    }

    /**
     * The entries get their index as id, and even indexes take the mine icon, odd ones the foreign
     * icon, e.g. index 3 uses ic_user_label_foreign; building them needs AppContextHolder to have
     * a context at construction time.
     */
    private fun getDefaultEmojiList(): List<EmojiData> = (0 until FireButtonInteractor.DEFAULT_EMOJI_LIST_SIZE).map {
        EmojiData(
            "test$it",
            it,
            AppUtils.getResourceUri(
                if (it % 2 == 0) R.drawable.ic_user_label_mine
                else R.drawable.ic_user_label_foreign,
                AppContextHolder.requireContext()
            )
        )
    }

    override fun fireButtonReleased() {
        // Cancelling the timer first keeps a short press from turning into SELECT_EMOJI.
        selectEmojiTimer?.dispose()

        // The first element is the current state, which is replayed; releases while IDLE or in
        // SELECT_EMOJI are ignored, and so are releases with no current act.
        getCurrentButtonState().firstElement()
            .subscribeOn(Schedulers.io())
            .filter { it != FireButtonInteractor.FireButtonState.IDLE }
            .filter { it != FireButtonInteractor.FireButtonState.SELECT_EMOJI }
            .filter { currentActInfoId != null }
            .doOnSuccess { restoreButtonState(true) }
            .subscribe(
                {
                    userLabelSubject.onNext(
                        UserLabel()
                    )
                }, { Timber.e(it) }
            ).connect()
    }

    /**
     * PUSHED states are dropped, SELECT_EMOJI maps to SHOWING and any other state maps to HIDDEN.
     */
    override fun observeEmojiList(): Observable<FireButtonInteractor.EmojiListState> {
        return getCurrentButtonState().filter { it != FireButtonInteractor.FireButtonState.PUSHED }
            .map {
                if (it == FireButtonInteractor.FireButtonState.SELECT_EMOJI) {
                    FireButtonInteractor.EmojiListState.SHOWING
                } else {
                    FireButtonInteractor.EmojiListState.HIDDEN
                }
            }.scan { previous, current ->
                // a repeated SHOWING (or SHOWING after MARKED) becomes MARKED
                if (current == FireButtonInteractor.EmojiListState.SHOWING) {
                    // For example, SELECT_EMOJI, PUSHED, SELECT_EMOJI gives SHOWING and then
                    // MARKED, because the PUSHED in between is filtered out.
                    if (current == previous || previous == FireButtonInteractor.EmojiListState.MARKED) {
                        FireButtonInteractor.EmojiListState.MARKED
                    } else {
                        current
                    }
                } else {
                    current
                }
            }.map {
                if (it == FireButtonInteractor.EmojiListState.MARKED) {
                    // back to SHOWING when no button state change follows within the delay
                    return@map Observable.merge(
                        Observable.just(it),
                        getCurrentButtonState().skip(1).buffer(
                            FireButtonInteractor.FIRST_CLICK_DELAY_MS,
                            TimeUnit.MILLISECONDS
                        )
                            .first(emptyList()).map { it.size }
                            .filter { it == 0 }.map { FireButtonInteractor.EmojiListState.SHOWING }
                            .toObservable())
                } else {
                    return@map Observable.just(it)
                }
            }.flatMap { it }.distinctUntilChanged()
    }

    override fun hideEmojiList() {
        // Restores without the delay, which closes the panel at once through IDLE.
        restoreButtonState(false)
    }

    // selecting emoji delay for panel appear
    override fun fireButtonPushed() {
        // dispose restore subscription
        restoreDisposable?.dispose()

        // set button state pushed
        buttonStateSubject.onNext(FireButtonInteractor.FireButtonState.PUSHED)

        timeProvider.now()

        // This switch fires unless fireButtonReleased disposes the timer first.
        selectEmojiTimer =
            Single.just(FireButtonInteractor.FireButtonState.SELECT_EMOJI)
                .delay(FireButtonInteractor.SELECT_EMOJI_DELAY_MS, TimeUnit.MILLISECONDS)
                .subscribe(buttonStateSubject::onNext, { Timber.e(it) })
    }

    override fun observeButtonState(): Observable<EventInfo> {
        // Replays the latest act's event info to new subscribers and hides the subject, so callers
        // cannot push into it.
        return currentEventSubject.hide()
    }

    override fun pushButton() {
        tizenIntegrationInteractor.disconnect()
    }

    override fun release() {
        tizenIntegrationInteractor.connect()
    }

    override fun observeComments(): Observable<String> {
        // Emits error messages from the integration's vote events; as a PublishSubject it gives
        // late subscribers no earlier messages.
        return tizenErrorsSubject.hide()
    }

    /**
     * Emits one label for each counted click that fireButtonReleased lets through.
     */
    override fun observeLabels(): Observable<UserLabel> = userLabelSubject.hide()

    /**
     * Repeated identical states are dropped, and the current state comes first on subscribe, which
     * fireButtonReleased and observeEmojiList both rely on.
     */
    fun getCurrentButtonState(): Observable<FireButtonInteractor.FireButtonState> =
        buttonStateSubject.distinctUntilChanged()


}
