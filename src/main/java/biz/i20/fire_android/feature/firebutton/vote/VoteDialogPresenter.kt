/*
 * Drives a vote dialog view from Rx streams set up at construction. Active vote data fills in the
 * question and variants, the selected-vote stream marks a variant, a can-vote stream toggles the
 * action button, and a finished signal from the Gear integration sends the vote. Voice voting
 * starts listening at once and feeds recognized votes into the same selection as taps. A selection
 * goes only to the vote interactor, whose stream then pushes it back to the view. cancelVote
 * clears the vote, closes the view and stops listening.
 */
package biz.i20.fire_android.feature.firebutton.vote

import biz.i20.fire_android.feature.firebutton.model.VotesInteractor
import app.feature.vote.mvp.VoteView
import app.feature.vote.di.VoiceVotingInteractor
import app.gear.integration.GearIntegration
import timber.log.Timber
import app.dialog.BaseRxPresenter

class VoteDialogPresenter(val voteInteractor: VotesInteractor,
                          private val voiceVotingInteractor: VoiceVotingInteractor,
                          private val tizenInteractor: GearIntegration
) : BaseRxPresenter<VoteView>() {

    init {
        run {
            // Only emissions in the ACTIVE_VOTE state with non-null data reach the view, so the
            // non-null assertion in map holds; other states leave the shown question and variants
            // as they are.
            val subscription = voteInteractor.observeVoteData()
                    .filter { it.state == VotesInteractor.VoteState.ACTIVE_VOTE }
                    .filter { it.data != null }
                    .map { it.data!! }
                    .subscribe(
                            { view.setQuestion(it.voteTitle); view.setVoteVariants(it.answerVariants.toMutableList()) },
                            { Timber.e(it) }
                    )
            remove(subscription)
        }

        run {
            val subscription = voteInteractor.getSelectedVote()
                    .subscribe(
                            { view.selectVote(it) },
                            { Timber.e(it) }
                    )
            remove(subscription)
        }

        run {
            val subscription = voteInteractor.observeCanVote()
                    .subscribe(
                            view::setVoteButtonEnabled,
                            { Timber.e(it) }
                    )
            remove(subscription)
        }

        run {
            // Only true values trigger sending the selected vote; a false is dropped.
            val subscription = tizenInteractor.observeVoteFinished()
                    .filter { it }
                    .subscribe(
                            { voteClicked() },
                            { Timber.e(it) }
                    )
            remove(subscription)
        }

        // Listening starts here, and cancelVote is where it is stopped.
        voiceVotingInteractor.startListening()
        subscribeToVoiceVoting()
    }

    fun cancelVote() {
        voteInteractor.clearVote()
        view.close()
        voiceVotingInteractor.stopListening()
    }

    /**
     * Recognized voice votes go through the interactor rather than the view, so the view learns of
     * them from the selected-vote stream like any tap.
     */
    fun subscribeToVoiceVoting() {
        val subscription = voiceVotingInteractor
                .observeVoiceVotes()
                .subscribe(
                        {  voteInteractor.selectVote(it) },
                        { Timber.e(it) }
                )
        remove(subscription)
    }

    fun selectVote(id: Int) {
        voteInteractor.selectVote(id)
    }

    /**
     * A vote puts the view into its accepted state; an error from vote() does so too.
     */
    fun voteClicked() {
        val subscription = voteInteractor.sendSelectedVote()
                .doOnError { view.showSuccessVote() }
                .subscribe(
                        { view.showSuccessVote() },
                        { Timber.e(it) }
                )
        remove(subscription)
    }
}
