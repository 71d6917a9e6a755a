/*
 * Drives a press-and-hold emoji button and its pop-up list through RxJava subjects, with the
 * button state held in a BehaviorSubject. openEmojiList pushes PUSHED and then, after a debounce
 * delay, SELECT_EMOJI. Picking or closing runs restoreButtonState, which goes through CLICKED and
 * optionally DISABLED before IDLE. observeEmojiListState derives HIDDEN, SHOWING or MARKED from
 * that button stream. Per-tag emoji states are kept in a map and published, and a label goes out
 * only when an emoji click arrives while the button is in SELECT_EMOJI.
 */
package to.fire.mobile.sdk.firebutton.component

import android.content.Context
import to.fire.mobile.sdk.base.RxTrackable
import app.model.emoji.UserLabel
import app.model.data.EmojiData
import app.animation.AppUtils
import app.animation.Clock
import app.common.constants.AppContextHolder
import to.fire.mobile.R.drawable as DrawableIds
import fireButton.view.EmojiStateParam
import fireButton.view.FireButtonView
import fireButton.view.SubItemPresenter
import com.annimon.stream.ComparatorCompat
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackableDelegate
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.EmojiListState
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.EmojiState
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.FireButtonState
import java.util.concurrent.TimeUnit

/**
 * Serves as both the sub-item presenter and the button view contract, so UI callbacks and the
 * streams the UI observes share the same subjects and map.
 */
class FireButtonComponentInteractorImpl(private val timeProvider: Clock) :
    SubItemPresenter, FireButtonView, RxTrackable by RxTrackableDelegate() {
    /**
     * Starts at IDLE, and each new subscriber first receives the current state.
     */
    private val buttonStateSubject: BehaviorSubject<FireButtonState> = BehaviorSubject.createDefault(FireButtonState.IDLE)
    /**
     * Late subscribers miss earlier emoji state changes because nothing is replayed.
     */
    private val emojiStateSubject: PublishSubject<EmojiStateParam> = PublishSubject.create()
    /**
     * Built during construction, so the context holder must already hold a context when this class
     * is created.
     */
    private val emojiListSubject: BehaviorSubject<List<EmojiData>> =
        BehaviorSubject.createDefault(createEmojiList(AppContextHolder.requireContext()))
    /**
     * Has no default, so observers get nothing until the first label and then the latest one.
     */
    private val needSendLabelSubject: BehaviorSubject<UserLabel> = BehaviorSubject.create()
    private val labelsCountSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Keeps the last state per emoji tag, so a click only counts after selectEmoji has marked that
     * tag SELECTED.
     */
    private val emojiStates = HashMap<String, EmojiState>()
    /**
     * Kept so closeEmojiList can cancel a SELECT_EMOJI switch that is still pending.
     */
    private var selectEmojiTimer: Disposable? = null
    /**
     * Kept so openEmojiList can cancel a pending DISABLED-then-IDLE sequence.
     */
    private var restoreSubscription: Disposable? = null

    /**
     * Reads the current button state once. Restore runs for any state read, but the label is
     * emitted only when that state was SELECT_EMOJI.
     */
    fun sendEmojiLabel(emojiCode: String) {
        val disposable = observeFireButtonState()
            .firstElement()
            .subscribeOn(Schedulers.computation())
            .doOnSuccess(Consumer<FireButtonState> { state -> restoreButtonState(true) })
            .filter(IsSelectEmojiPredicate())
            .subscribe(Consumer<FireButtonState> { state ->
                needSendLabelSubject.onNext(UserLabel(emoji = emojiCode))
            }, Timber::e)
        disposable.connect()
    }

    /**
     * Builds maxItems placeholder entries that alternate between two drawables: index 0 gets the
     * "mine" icon, 1 gets "foreign", 2 gets "mine" again. Each entry is tagged "test" plus its
     * index and takes the index as its second argument.
     */
    fun createEmojiList(context: Context): List<EmojiData> {
        return (0 until SubItemPresenter.maxItems).map { index ->
            val resId = if (index % 2 == 0) DrawableIds.ic_user_label_mine else DrawableIds.ic_user_label_foreign
            val uri = AppUtils.getResourceUri(
                resId,
                context
            )
            EmojiData("test" + index, index, uri)
        }
    }

    fun getEmojiList2(): Observable<List<EmojiData>> {
        return emojiListSubject
            .hide()
    }

    /**
     * Moves PUSHED to CLICKED; other states skip that step. With shouldIdle, the button then goes
     * DISABLED and returns to IDLE after three seconds; otherwise it goes straight to IDLE.
     * Example: PUSHED, then CLICKED, then DISABLED, then IDLE three seconds later.
     */
    fun restoreButtonState(shouldIdle: Boolean) {
        restoreSubscription = Single.just(FireButtonState.CLICKED)
            .subscribeOn(Schedulers.computation())
            .doOnSuccess(Consumer<FireButtonState> { state ->
                if (buttonStateSubject.value === FireButtonState.PUSHED) {
                    buttonStateSubject.onNext(
                        state
                    )
                }
            })
            .flatMap(Function<FireButtonState, SingleSource<FireButtonState>> {
                if (shouldIdle) {
                    // Keep the button disabled for a moment before it returns to IDLE
                    return@Function Single.just(1)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(Consumer<Int> { buttonStateSubject.onNext(FireButtonState.DISABLED) })
                        .observeOn(Schedulers.newThread())
                        .delay(3L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(IdleStateMapper())
                }

                // Taken by dismiss, so no disabled pause happens.
                return@Function Single.just(FireButtonState.IDLE)
            })
            .subscribe { state -> buttonStateSubject.onNext(state) }
    }

    /**
     * Cancels the pending SELECT_EMOJI switch so the list cannot appear after the press ends.
     */
    override fun closeEmojiList() {
        if (selectEmojiTimer != null) {
            selectEmojiTimer!!.dispose()
        }
        // Acts only on PUSHED, CLICKED or DISABLED: it restores the button and publishes an empty
        // UserLabel. IDLE and SELECT_EMOJI pass through with no effect.
        val disposable = observeFireButtonState()
            .firstElement()
            .subscribeOn(Schedulers.computation())
            .filter(IsNotIdlePredicate())
            .filter(IsNotSelectEmojiPredicate())
            .doOnSuccess(Consumer<FireButtonState> { state -> restoreButtonState(true) })
            .subscribe(Consumer<FireButtonState> { state -> needSendLabelSubject.onNext(UserLabel()) },
                { throwable -> Timber.e(throwable) }
            )
        disposable.connect()
    }

    /**
     * PUSHED is dropped, SELECT_EMOJI maps to SHOWING and anything else to HIDDEN. The scan turns
     * a SHOWING that follows SHOWING or MARKED into MARKED. Example: SELECT_EMOJI, PUSHED,
     * SELECT_EMOJI gives SHOWING, then MARKED.
     */
    override fun observeEmojiListState(): Observable<EmojiListState> {
        return observeFireButtonState().filter(IsNotPushedPredicate())
            .map(EmojiListStateMapper())
            .scan(EmojiListStateReducer())
            .map(Function<EmojiListState, Observable<EmojiListState>> { state ->
                if (state == EmojiListState.MARKED) {
                    // Fall back to SHOWING when no further button state arrives within the buffer window
                    return@Function Observable.merge(
                        Observable.just(EmojiListState.MARKED),
                        observeFireButtonState()
                            .skip(1)
                            .buffer(SubItemPresenter.oneSecondMillis, TimeUnit.MILLISECONDS)
                            .first(emptyList())
                            .map(ListSizeMapper())
                            .filter(IsZeroPredicate())
                            .map(ShowingStateMapper())
                            .toObservable()
                    )
                }
                return@Function Observable.just(state)
            })
            .flatMap(FlatMapToStreamFunction())
            .distinctUntilChanged()
    }

    /**
     * Replaces the list, and observeSubItems re-sorts it on each emission.
     */
    override fun showSubItems(emojiList: List<EmojiData>) {
        emojiListSubject.onNext(emojiList)
    }

    override fun dismiss() {
        restoreButtonState(false)
    }

    /**
     * Cancels any pending restore so its later DISABLED or IDLE cannot overwrite PUSHED.
     */
    override fun openEmojiList() {
        if (restoreSubscription != null) {
            restoreSubscription!!.dispose()
        }
        buttonStateSubject.onNext(FireButtonState.PUSHED)
        timeProvider.now()
        // Uses delay on its default computation scheduler, so SELECT_EMOJI is emitted off the
        // caller's thread after debounceMillis.
        selectEmojiTimer = Single.just(FireButtonState.SELECT_EMOJI)
            .delay(SubItemPresenter.debounceMillis, TimeUnit.MILLISECONDS)
            .subscribe(
                Consumer<FireButtonState> { state -> buttonStateSubject.onNext(state) },
                { throwable -> Timber.e(throwable) })
    }

    override fun observeEmojiParam(): Observable<EmojiStateParam> {
        return emojiStateSubject
            .hide()
    }

    override fun setEmojiSelected(emojiTag: String, clicked: Boolean) {

        // A click is ignored unless the tag's last recorded state is SELECTED, so a tag that is
        // unknown, unselected or already clicked sends nothing.
        if (clicked) {
            val emojiState = emojiStates[emojiTag]
            if (emojiState != null && emojiState == EmojiState.SELECTED) {
                emojiStateSubject.onNext(EmojiStateParam(emojiTag, EmojiState.CLICKED))
                sendEmojiLabel(emojiTag)
                // The state is stored after sendEmojiLabel subscribes, so a second click on the
                // same tag is ignored.
                emojiStates.put(emojiTag, EmojiState.CLICKED)
            }
        } else {
            // Unselect always publishes, whatever state the tag had before.
            emojiStateSubject.onNext(EmojiStateParam(emojiTag, EmojiState.UNSELECTED))
            emojiStates.put(emojiTag, EmojiState.UNSELECTED)
        }
    }

    /**
     * Collapsing puts the button in DISABLED, and expanding puts it back in IDLE.
     */
    override fun setExpanded(expanded: Boolean) {
        if (expanded) {
            buttonStateSubject.onNext(FireButtonState.IDLE)
        } else {
            buttonStateSubject.onNext(FireButtonState.DISABLED)
        }
    }

    override fun selectEmoji(emojiTag: String) {
        emojiStateSubject.onNext(EmojiStateParam(emojiTag, EmojiState.SELECTED))
        emojiStates.put(emojiTag, EmojiState.SELECTED)
    }

    override fun setBadgeCount(count: Int) {
        labelsCountSubject.onNext(count)
    }

    override fun observeCount(): Observable<Int> {
        return labelsCountSubject.hide()
    }

    /**
     * Drops repeated equal states, so setting the same state twice reaches observers once.
     */
    override fun observeFireButtonState(): Observable<FireButtonState> {
        return buttonStateSubject.distinctUntilChanged()
    }

    /**
     * Shares one upstream subscription among all label observers.
     */
    override fun observeItems(): Observable<UserLabel> {
        return needSendLabelSubject.share()
    }

    override fun observeSubItems(): Observable<List<EmojiData>> {
        return getEmojiList2()
            .flatMapSingle(EmojiListTopFiveSorter())
    }

    /**
     * Lets the label through only when the button is in SELECT_EMOJI.
     */
    private class IsSelectEmojiPredicate : Predicate<FireButtonState> {
        @Throws(Exception::class)
        override fun test(fireButtonState: FireButtonState): Boolean {
            return fireButtonState === FireButtonState.SELECT_EMOJI
        }
    }

    private class IsNotIdlePredicate : Predicate<FireButtonState> {
        @Throws(Exception::class)
        override fun test(fireButtonState: FireButtonState): Boolean {
            return fireButtonState !== FireButtonState.IDLE
        }
    }

    private class IsNotSelectEmojiPredicate : Predicate<FireButtonState> {
        @Throws(Exception::class)
        override fun test(fireButtonState: FireButtonState): Boolean {
            return fireButtonState !== FireButtonState.SELECT_EMOJI
        }
    }

    private class IsNotPushedPredicate : Predicate<FireButtonState> {
        @Throws(Exception::class)
        override fun test(fireButtonState: FireButtonState): Boolean {
            return fireButtonState !== FireButtonState.PUSHED
        }
    }

    private class EmojiListStateMapper : Function<FireButtonState, EmojiListState> {
        @Throws(Exception::class)
        override fun apply(fireButtonState: FireButtonState): EmojiListState {
            // Only SELECT_EMOJI shows the list; IDLE, CLICKED and DISABLED hide it.
            return if (fireButtonState === FireButtonState.SELECT_EMOJI) EmojiListState.SHOWING else EmojiListState.HIDDEN
        }
    }

    private class EmojiListStateReducer : BiFunction<EmojiListState, EmojiListState, EmojiListState> {
        @Throws(Exception::class)
        override fun apply(prevValue: EmojiListState, newValue: EmojiListState): EmojiListState {
            // A new SHOWING stays SHOWING only right after HIDDEN, and any HIDDEN passes through
            // unchanged.
            return if (newValue === EmojiListState.SHOWING && (newValue === prevValue || prevValue === EmojiListState.MARKED)) EmojiListState.MARKED else newValue
        }
    }

    private class ListSizeMapper : Function<List<FireButtonState>, Int> {
        @Throws(Exception::class)
        override fun apply(fireButtonStates: List<FireButtonState>): Int {
            // An empty buffer means no button state arrived during the window.
            return fireButtonStates.size
        }
    }

    private class IsZeroPredicate : Predicate<Int> {
        @Throws(Exception::class)
        override fun test(integer: Int): Boolean {
            return integer == 0
        }
    }

    private class ShowingStateMapper : Function<Int, EmojiListState> {
        @Throws(Exception::class)
        override fun apply(integer: Int): EmojiListState {

            // Ignores the count, since only zero reaches this mapper.
            return EmojiListState.SHOWING
        }
    }

    private class FlatMapToStreamFunction : Function<Observable<EmojiListState>, ObservableSource<out EmojiListState>> {

        @Throws(Exception::class)
        override fun apply(it: Observable<EmojiListState>): ObservableSource<out EmojiListState> {
            // Identity, so together with the preceding map it acts as a flatMap of the inner
            // streams.
            return it
        }
    }

    /**
     * Sorts ascending by weight and keeps the first five. Example: weights 4, 0, 3, 1, 2, 5 give
     * 0, 1, 2, 3, 4.
     */
    private class EmojiListTopFiveSorter : Function<List<EmojiData>, SingleSource<out List<EmojiData>>> {
        @Throws(Exception::class)
        override fun apply(emojiList: List<EmojiData>): SingleSource<out List<EmojiData>> {
            val comparator = ComparatorCompat.comparing(EmojiSizeKeyExtractor())
            return Observable.fromIterable(emojiList)
                .sorted(comparator)
                .take(5)
                .toList()
        }
    }

    /**
     * Supplies the sort key that EmojiListTopFiveSorter compares.
     */
    private class EmojiSizeKeyExtractor : com.annimon.stream.function.Function<EmojiData, Int> {
        override fun apply(emojiData: EmojiData): Int? {
            return emojiData.weight
        }
    }

    /**
     * Ignores the delayed value and ends the disabled pause with IDLE.
     */
    private class IdleStateMapper : Function<Int, FireButtonState> {
        @Throws(Exception::class)
        override fun apply(integer: Int): FireButtonState {
            return FireButtonState.IDLE
        }
    }
}
