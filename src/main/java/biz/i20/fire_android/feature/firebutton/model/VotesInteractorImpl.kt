/*
 * Turns the vote list from votesDataSource into one VoteData state (NO_VOTE, ALREADY_ANSWERED or
 * ACTIVE_VOTE with a built VoteInfo). That state is shared and replayed to every observer.
 * Alongside it, a BehaviorSubject holds the selected answer, where -1 means none, and its changes
 * are mirrored both ways with tizenInteractor. sendSelectedVote reads and clears that selection,
 * then posts it through FeedService for the active vote. A failed post starts an endless
 * background retry and arms an error event that only clearVote releases.
 */
package biz.i20.fire_android.feature.firebutton.model

import android.content.Context
import app.data.remote.comment.FeedService
import app.gear.integration.GearIntegration
import app.feature.vote.di.VotesDataSource
import app.fire.vote.model.VoteInfo
import app.fire.vote.model.VoteVariant
import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.feature.firebutton.model.VotesInteractor.VoteData
import biz.i20.fire_android.feature.firebutton.model.VotesInteractor.VoteState.ACTIVE_VOTE
import biz.i20.fire_android.feature.firebutton.model.VotesInteractor.VoteState.ALREADY_ANSWERED
import biz.i20.fire_android.feature.firebutton.model.VotesInteractor.VoteState.NO_VOTE
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import to.fire.mobile.sdk.base.util.Utils
import timber.log.Timber
import to.fire.mobile.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VotesInteractorImpl @Inject constructor(
    private val broadcastService: FeedService,
    private val fingerprint: String,
    private val context: Context,
    private val votesDataSource: VotesDataSource
) :
    VotesInteractor {

    @Inject
    lateinit var tizenInteractor: GearIntegration

    /**
     * Set when the first send attempt fails; clearVote turns it into exactly one
     * showErrorSendVoteSubject event and then resets it.
     */
    private var showErrorPending = false
    /**
     * Holds the selected answer id; -1 is the "nothing selected" value that observeCanVote maps to
     * false.
     */
    private val currentSelectedVoteSubject =
        BehaviorSubject.createDefault(-1)
    private val showErrorSendVoteSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Lazy so that every caller of observeVoteData shares the single replay(1) stream built by
     * createVoteInfoObservable.
     */
    private val voteInfoObservable: Flowable<VoteData> by lazy { createVoteInfoObservable() }
    private val variantsById = HashMap<Int, AnswerVariant>()

    init {
        FireApplication.getAppComponent().injectVotesInteractor(this)

        // This subscription connects the autoConnect stream, and each distinct vote state clears
        // the current selection back to -1.
        observeVoteData()
            .subscribe({
                currentSelectedVoteSubject.onNext(-1)
            }, Timber::e)
        tizenInteractor.observeVoteVariant()
            .subscribe { selectVote(it) }
    }

    override fun observeVoteEvents(): Observable<Unit> {
        return showErrorSendVoteSubject.hide()
    }

    override fun selectVote(index: Int) {
        currentSelectedVoteSubject.onNext(index)
        tizenInteractor.selectVoteVariant(index)
    }

    override fun observeVoteData(): Observable<VoteData> {
        return voteInfoObservable.toObservable()
    }

    override fun clearVote() {
        // Emits nothing unless a send failed since the last call, so repeated calls report a
        // failure at most once.
        if (showErrorPending) {
            showErrorSendVoteSubject.onNext(Unit)
            showErrorPending = false
        }
    }

    override fun observeCanVote(): Observable<Boolean> {
        return getSelectedVote()
            .map { it >= 0 }
    }

    override fun sendSelectedVote(): Completable {
        // firstElement takes the subject's current value, -1 if nothing was chosen, and doOnEvent
        // resets the selection before the request starts, so observeCanVote turns false at once.
        return currentSelectedVoteSubject.firstElement()
            .doOnEvent { _, _ ->
                currentSelectedVoteSubject.onNext(-1)
            }
            .flatMapCompletable { selectedAnswer ->
                observeVoteData()
                    .firstOrError()
                    .filter { it.state == ACTIVE_VOTE }
                    .filter { it.data != null }
                    .map { it.data!! }
                    .map { it.voteId }
                    .flatMapCompletable { voteId ->
                        tizenInteractor.startVote()
                        // Reached only when the latest state is ACTIVE_VOTE with a model;
                        // otherwise the Maybe is empty and the Completable finishes without
                        // sending.
                        sendVoteRequest(voteId, selectedAnswer)
                            .doOnError {
                                // The background retry runs on its own while the original error
                                // still reaches the caller of sendSelectedVote.
                                sendVoteWithRetry(voteId, selectedAnswer)
                                showErrorPending = true
                            }
                    }
            }
    }

    override fun getSelectedVote(): Observable<Int> {
        return currentSelectedVoteSubject.hide()
    }

    private fun createVoteModel(voteId: Int): VoteInfo {
        val resources = context.resources
        val ctx = FireApplication.getInstance()
        val forVoteVariant = VoteVariant(
            AnswerVariant.FOR.id,
            resources.getString(R.string.answer_for),
            Utils.getPathResource(R.drawable.ic_answer_for, ctx)
        )
        val againstVoteVariant = VoteVariant(
            AnswerVariant.AGAINST.id,
            resources.getString(R.string.answer_against),
            Utils.getPathResource(R.drawable.ic_answer_against, ctx)
        )
        val abstainedVoteVariant = VoteVariant(
            AnswerVariant.ABSTAINED.id,
            resources.getString(R.string.answer_abstained),
            Utils.getPathResource(R.drawable.ic_answer_abstain, ctx)
        )

        // sendVoteRequest resolves the selected id through this map, so it is filled whenever an
        // ACTIVE_VOTE model is built, before a send can find that state.
        variantsById[forVoteVariant.id] = AnswerVariant.FOR
        variantsById[againstVoteVariant.id] = AnswerVariant.AGAINST
        variantsById[abstainedVoteVariant.id] = AnswerVariant.ABSTAINED

        // Display order is against, abstained, for, so a variant's list position differs from its
        // id (for is id 0 but last).
        return VoteInfo(
            voteId,
            resources.getString(R.string.vote_question),
            listOf(againstVoteVariant, abstainedVoteVariant, forVoteVariant)
        )
    }

    /**
     * toString yields jsonName, which sendVoteRequest sends as the answer; for example id 1 maps
     * to AGAINST and is sent as "against".
     */
    enum class AnswerVariant(private val jsonName: String, val id: Int) {
        FOR("for", 0),
        AGAINST("against", 1),
        ABSTAINED("abstained", 2);

        override fun toString(): String {
            return jsonName
        }
    }


    private fun createVoteInfoObservable(): Flowable<VoteData> {
        return votesDataSource.observeVotes()
            .map { it.data }
            .map { votes ->
                if (votes.isNotEmpty()) {
                    // Newest vote first; picks the first vote that has any entry whose fingerprint
                    // equals the injected fingerprint.
                    val lastActiveVote = votes.sortedByDescending { it.created }
                        .firstOrNull {
                            it.votes
                                .filter { voteModel -> voteModel.fingerprint == fingerprint }
                                .isNotEmpty()
                        }

                    // A non-empty list with no vote matching the fingerprint gives
                    // ALREADY_ANSWERED; a matching vote gives ACTIVE_VOTE carrying its model.
                    if (lastActiveVote == null) {
                        VoteData(ALREADY_ANSWERED, null)


                    } else {
                        val model = createVoteModel(lastActiveVote.id)
                        VoteData(ACTIVE_VOTE, model)
                    }
                } else {
                    VoteData(NO_VOTE, null)
                }
            }
            .distinctUntilChanged { previous, new ->
                if (previous.state == new.state) {
                    // Equal NO_VOTE or ALREADY_ANSWERED states count as duplicates; two
                    // ACTIVE_VOTE states both carry a model, so only a change of voteId passes
                    // through.
                    return@distinctUntilChanged if (previous.state == NO_VOTE ||
                        previous.state == ALREADY_ANSWERED
                    ) {
                        true
                    } else {
                        previous.data?.voteId == new.data?.voteId ?: false
                    }
                }
                return@distinctUntilChanged false
            }
            .replay(1)
            .autoConnect()
    }

    private fun sendVoteRequest(voteId: Int, voteResult: Int): Completable {
        // The selected value is looked up as a variant id, not a list position, then sent as its
        // jsonName.
        return broadcastService.fetchChannelItem(voteId, variantsById[voteResult].toString())
            .toCompletable()
    }

    private fun sendVoteWithRetry(voteId: Int, voteResult: Int) {
        sendVoteRequest(voteId, voteResult)
            .retryWhen { errors ->
                errors.flatMap {
                    // Each error is answered by a single item delayed 5 seconds, which
                    // resubscribes; retries never stop until a request succeeds, and the final
                    // error handler discards failures.
                    Flowable.just(1).delay(5, TimeUnit.SECONDS)
                }
            }.subscribe({}, {})
    }

    companion object {
        val DEFAULT_INTERVAL = 2L
    }
}
