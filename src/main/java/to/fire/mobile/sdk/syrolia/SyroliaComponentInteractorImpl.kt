/*
 * Keeps the state of one item's label bar and fire counters in Rx subjects, and each of them is
 * exposed through an observe method. On construction it loads a page of emoji and keeps the five
 * with the lowest weightAlias for resolving label emoji names. It also subscribes to its own
 * progress events, so TOUCH_DOWN and MOVE positions turn into seeks scaled by the known duration.
 * attachListener replaces the label list from the user's and friends' labels, bindModel supplies
 * the counters, and setCallback adds a new own label and bumps the counters. Emoji names resolve
 * only once the asynchronous load has filled emojiList; calls made earlier leave label media null.
 */
package to.fire.mobile.sdk.syrolia

import android.text.TextUtils
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.reactivestreams.Publisher
import timber.log.Timber
import to.fire.mobile.sdk.base.ActProgressEvent
import to.fire.mobile.sdk.base.RxTrackable
import to.fire.mobile.sdk.base.RxTrackableDelegate
import app.session.PageSource
import app.model.data.EmojiData
import app.model.ItemList
import app.model.emoji.EmojiDetails as ActData
import app.model.emoji.EmojiEntry as EmojiInfo
import app.model.emoji.FireDetails
import app.model.emoji.UserLabel
import to.fire.mobile.sdk.base.util.CoreUtils
import app.syrolia.scene.SyroliaData as SyroliaInfoVm
import app.syrolia.SyroliaInteractor
import app.syrolia.SyroliaView
import app.syrolia.label.Label
import java.util.concurrent.TimeUnit

class SyroliaComponentInteractorImpl(private val emojiService: PageSource) :
    SyroliaInteractor,
    SyroliaView,
    RxTrackable by RxTrackableDelegate() {

    /**
     * Set by attachListener; updateActProgress dereferences it with !!, so setCallback must not
     * run before attachListener.
     */
    private var syroliaInfo: FireDetails? = null
    /**
     * Starts false; reset flips it only when the bound item has a non-empty description.
     */
    private val descriptionExpandedSubject = BehaviorSubject.createDefault(false)
    /**
     * Emits (firesCount, fireAuthorsCount), as given from bindModel and after incrementing from
     * updateActProgress.
     */
    private val syroliaHeaderInfoSubject: BehaviorSubject<Pair<Int, Int>> = BehaviorSubject.create()
    /**
     * A label added before anyone subscribes to observeLabels is not replayed to later
     * subscribers.
     */
    private val needPutLabelSubject: PublishSubject<Label> = PublishSubject.create()

    /**
     * Has no initial value, so until setDuration is called, seeks and segment building use 0.
     */
    private val durationSubject: BehaviorSubject<Long> = BehaviorSubject.create()

    private val currentTimeSubject: BehaviorSubject<Long> = BehaviorSubject.create()

    private val syroliaInfoSubject: BehaviorSubject<SyroliaInfoVm> = BehaviorSubject.create()
    private val onLabelClickSubject: BehaviorSubject<Label> = BehaviorSubject.create()
    private val actDataSubject: BehaviorSubject<ActData> = BehaviorSubject.create()
    private val progressEventSubject = BehaviorSubject.create<Pair<ActProgressEvent, Float?>>()

    /**
     * Holds own and friends' labels together; attachListener replaces the whole list and addLabel
     * appends to it.
     */
    private var labels: ArrayList<Label> = arrayListOf()

    /**
     * Filled by onEmojiList from the load in init; it holds at most five entries, sorted by
     * ascending weightAlias.
     */
    protected var emojiList = arrayListOf<EmojiData>()

    init {
        // Entries are converted, sorted and cut to five. A response with count 0 or an empty
        // result never reaches onEmojiList, so the previous list stays. Errors from the later
        // steps are logged by Timber.
        val b = emojiService.fetchPage(100, 0)
            .retryWhen(ErrorRetryFunction)
            .filter(HasEmojisPredicate)
            .map(ResponseToEmojiListMapper)
            .flatMapObservable(EmojiListToFlowable)
            .map(EmojiData.Companion::fromEmojiInfo)
            .sorted(EmojiDataComparator)
            .take(5)
            .toList()
            .filter(NonEmptyListPredicate)
            .subscribe(::onEmojiList, Timber::e)
        b.connect()

        // Position is a fraction of the duration: duration 60000 ms and position 0.25 seek to
        // 15000 ms. A null position counts as 0, and TOUCH_UP and any other event are ignored.
        val o = observeProgress().subscribe({ 
            val event = it.first
            val pos = it.second ?: 0.0F
            when (event) {
                ActProgressEvent.TOUCH_DOWN -> {
                    val duration = durationSubject.value ?: 0L
                    seekTo((duration * pos).toLong())
                }

                ActProgressEvent.MOVE -> {
                    val duration = durationSubject.value ?: 0L
                    seekTo((duration * pos).toLong())
                }

                else -> { }
            }
        }, Timber::e)
        o.connect()
    }

    private fun onEmojiList(emojiList: List<EmojiData>) {
        // Clears and refills the same list object rather than replacing the field.
        this.emojiList.clear()
        this.emojiList.addAll(emojiList)
    }


    /**
     * Returns null for a null or empty list or a blank name; otherwise returns the first entry
     * whose tagAlias equals the name exactly.
     */
    private fun findEmojiByName(list: List<EmojiData>?, sceneName: String?): EmojiData? =
        if (list.isNullOrEmpty() || sceneName.isNullOrBlank()) {
            null
        } else list.find { item -> item.tagAlias == sceneName }

    /**
     * Compares at whole-second resolution with truncation: 12300 ms and 12999 ms both match time
     * 12000, while 13000 does not.
     */
    private fun getLabelsAtTime(time: Long) =
        labels.filter { item ->
            TimeUnit.MILLISECONDS.toSeconds(item.time) == TimeUnit.MILLISECONDS.toSeconds(time)
        }.toList()

    /**
     * Mutates the bound ActData in place. For example, fires 4 and authors 2 with no earlier own
     * labels become 5 and 3, and (5, 3) is emitted. Does nothing before bindModel.
     */
    private fun updateActProgress() {
        val data = actDataSubject.value ?: return

        var fireCount = data.firesCount
        var fireAuthorsCount = data.fireAuthorsCount

        fireCount += 1
        data.firesCount = fireCount

        val userLabels = syroliaInfo!!.userLabels
        val list = userLabels.toMutableList()

        // Without earlier own labels the user is counted as a new fire author
        if (list.isEmpty()) {
            list.add(UserLabel())
            fireAuthorsCount += 1
        }

        data.fireAuthorsCount = fireAuthorsCount

        syroliaHeaderInfoSubject.onNext(fireCount.to(fireAuthorsCount))
    }

    private fun addLabel(
        time: Long,
        emojiData: EmojiData? = null,
        title: String? = null
    ): Label {
        // Always marked as the user's own label; it is stored locally and pushed to observeLabels
        // subscribers.
        val label = Label(position = time, mine = true, title = title)
        label.media = emojiData
        labels.add(label)
        needPutLabelSubject.onNext(label)

        return label
    }

    override fun setPlaybackSpeed(f: Float) {
        progressEventSubject.onNext(ActProgressEvent.MOVE to f)
    }

    override fun bindModel(actData: ActData) {
        actDataSubject.onNext(actData)
        val firesCount = actData.firesCount
        val fireAuthorsCount = actData.fireAuthorsCount
        // Emitting here lets observeSize subscribers show the new item's counters at once.
        syroliaHeaderInfoSubject.onNext(firesCount.to(fireAuthorsCount))
    }

    override fun observeEvents(): Observable<ActData> {
        return actDataSubject.hide()

    }

    override fun seekTo(time: Long) {
        currentTimeSubject.onNext(time)
    }

    override fun attachListener(syroliaInfo: FireDetails) {
        this.syroliaInfo = syroliaInfo
        val fireBar = syroliaInfo.fireBar
        val actIds = syroliaInfo.scenes
        // Segments are built from the duration known at this moment, which is 0 if setDuration has
        // not run yet.
        val items = durationSubject.value ?: 0
        val scenes = CoreUtils.buildSegments(actIds, items)
        val mine =
            syroliaInfo.userLabels
                .map { userLabel ->
                    val position = userLabel.position
                    // Positions arrive in seconds and labels use milliseconds, so 7 becomes 7000.
                    val time = TimeUnit.SECONDS.toMillis(position.toLong())
                    val emoji = userLabel.emoji
                    // Null when emojiList is not loaded yet or has no matching tagAlias.
                    val name = findEmojiByName(emojiList, emoji)
                    val comment = userLabel.comment
                    return@map Label(position = time, mine = true, name, comment)
                }
        val hers = syroliaInfo.friendsLabels.map { userLabel ->
            val position = userLabel.position
            val time = TimeUnit.SECONDS.toMillis(position.toLong())
            val emoji = userLabel.emoji
            val name = findEmojiByName(emojiList, emoji)
            val comment = userLabel.comment
            return@map Label(position = time, mine = false, name, comment)
        }
        // Own labels come first, then friends' labels; labels added earlier through addLabel are
        // dropped.
        labels = ArrayList(mine + hers)
        val data = SyroliaInfoVm(
            fireBar,
            scenes,
            labels
        )
        syroliaInfoSubject.onNext(data)
    }

    override fun observeProgress(): Observable<Pair<ActProgressEvent, Float?>> {
        // distinctUntilChanged drops a pair equal to the previous one, so the same event with the
        // same value causes no second seek.
        return progressEventSubject
            .distinctUntilChanged()
            .share()
    }

    override fun observeLabels2(): Observable<Label> {
        return onLabelClickSubject.hide()
    }

    override fun setCallback(userLabel: UserLabel) {
        val time = TimeUnit.SECONDS.toMillis(userLabel.position.toLong())
        // Without an emoji, the label carries only the comment as title and has no media.
        if (TextUtils.isEmpty(userLabel.emoji)) {
            addLabel(time = time, title = userLabel.comment)
        } else {
            val emojiList = this.emojiList
            val title = findEmojiByName(emojiList, userLabel.emoji)
            val comment = userLabel.comment
            addLabel(time = time, emojiData = title, title = comment)
        }
        // Runs before the new label is appended to userLabels, so its empty check sees only
        // earlier own labels and counts the first one as a new author.
        updateActProgress()

        syroliaInfo?.apply {
            userLabels = syroliaInfo?.userLabels.orEmpty().plus(userLabel)
        }
    }

    override fun setZoom(f: Float) {
        progressEventSubject.onNext(ActProgressEvent.TOUCH_DOWN to f)
    }

    override fun observeScenes(): Observable<SyroliaInfoVm> {
        return syroliaInfoSubject.hide()
    }

    override fun observePlaying(): Observable<Boolean> {
        return descriptionExpandedSubject.hide()
    }

    override fun hide() {
        progressEventSubject.onNext(ActProgressEvent.TOUCH_UP to null)
    }

    override fun observePosition(): Observable<Long> {
        return currentTimeSubject.share()
    }

    override fun observeSize(): Observable<Pair<Int, Int>> {
        return syroliaHeaderInfoSubject.hide()
    }

    override fun reset() {
        val data = actDataSubject.value
        val description: String = data?.description ?: ""
        // An empty or missing description leaves the flag unchanged.
        if (!TextUtils.isEmpty(description)) {
            val value = descriptionExpandedSubject.value ?: true

            descriptionExpandedSubject.onNext(!value)
        }
    }


    override fun observeDuration(): Observable<Long> {
        return durationSubject.hide()
    }

    override fun setDuration(duration: Long) {
        durationSubject.onNext(duration)
    }

    override fun showScene(emojiData: EmojiData, time: Long) {
        addLabel(time, emojiData)
    }

    override fun addLabel(label: Label) {
        onLabelClickSubject.onNext(label)
    }

    override fun publishProgress(eventProgressPair: Pair<ActProgressEvent, Float?>) {
        progressEventSubject.onNext(eventProgressPair)
    }

    override fun canSeekTo(time: Long): Boolean {
        // True only if an own label falls in the same whole second as time; friends' labels don't
        // count.
        return getLabelsAtTime(time).any {
                label: Label -> label.mine
        }
    }

    override fun observeLabels(): Observable<Label> {
        return needPutLabelSubject.hide()

    }

    /**
     * Sorts ascending by weightAlias: weights 3 and 7 give -4, so 3 sorts first and is kept by
     * take(5).
     */
    object EmojiDataComparator : Comparator<EmojiData> {
        override fun compare(o1: EmojiData, o2: EmojiData): Int =
            o1.weightAlias - o2.weightAlias
    }

    // Retries the request 10 seconds after every error
    object ErrorRetryFunction : io.reactivex.functions.Function<Flowable<Throwable>, Publisher<*>> {
        override fun apply(throwableFlowable: Flowable<Throwable>): Publisher<*> {
            return throwableFlowable.flatMap(RetryDelayFunction)
        }

        /**
         * The emitted 1 is unused and only its delay matters; since no error count is checked, the
         * request is retried indefinitely.
         */
        object RetryDelayFunction : io.reactivex.functions.Function<Throwable, Publisher<out Int>> {
            override fun apply(
                error: Throwable
            ): Publisher<out Int> {
                return Flowable
                    .just(1)
                    .delay(10, TimeUnit.SECONDS)
            }
        }
    }

    object HasEmojisPredicate : Predicate<ItemList<EmojiInfo>> {
        override fun test(response: ItemList<EmojiInfo>): Boolean {
            // Checks the response's count field rather than the size of data.
            return response.count > 0
        }
    }

    object ResponseToEmojiListMapper : Function<ItemList<EmojiInfo>, List<EmojiInfo>> {
        override fun apply(res: ItemList<EmojiInfo>): List<EmojiInfo> {
            return res.data
        }
    }

    object EmojiListToFlowable : Function<List<EmojiInfo>, ObservableSource<out EmojiInfo>> {
        override fun apply(entries: List<EmojiInfo>): ObservableSource<out EmojiInfo> {
            return Observable.fromIterable(entries)
        }
    }

    /**
     * Keeps onEmojiList from clearing the list when no entries remain.
     */
    object NonEmptyListPredicate : Predicate<List<EmojiData>> {
        override fun test(list: List<EmojiData>): Boolean {
            return list.isNotEmpty()
        }
    }
}
