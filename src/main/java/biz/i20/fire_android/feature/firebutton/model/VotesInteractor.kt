/*
 * Declares the vote contract: streams of vote events, vote data, selection and permission to vote,
 * plus selecting, sending and clearing a variant.
 */
package biz.i20.fire_android.feature.firebutton.model

import app.fire.vote.model.VoteInfo

import io.reactivex.Completable
import io.reactivex.Observable

interface VotesInteractor {
    fun observeVoteEvents(): Observable<Unit>
    fun observeVoteData(): Observable<VoteData>
    fun getSelectedVote(): Observable<Int>
    fun observeCanVote(): Observable<Boolean>
    fun selectVote(variantId: Int)
    /**
     * Returns a Completable, so callers learn only of completion or an error.
     */
    fun sendSelectedVote(): Completable
    fun clearVote()

    /**
     * Pairs a state with nullable VoteInfo.
     */
    data class VoteData(
        val state: VoteState,
        val data: VoteInfo?
    )
    enum class VoteState {
        NO_VOTE,
        ACTIVE_VOTE,
        ALREADY_ANSWERED
    }
}
