/*
 * Maps recognized speech to answer-variant ids of the active vote. startListening subscribes to
 * vote data and rebuilds phraseVariants from localized phrase strings. observeVoiceVotes reduces
 * each recognition result to its last word and looks that word up in the map, so it emits nothing
 * until the map is filled.
 */
package biz.i20.fire_android.feature.firebutton.model

import android.content.Context
import app.feature.vote.di.VoiceVotingInteractor
import biz.i20.fire_android.base.core.service.speech.SpeechService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import to.fire.mobile.R

/**
 * Сопоставляет фразы, распознанные сервисом распознавания речи, с вариантами ответа в голосовании
 *
 */
class VoiceVotingInteractorImpl(
    private val votesInteractor: VotesInteractor,
    private val speechService: SpeechService,
    private val context: Context,
) : VoiceVotingInteractor {

    private var pendingSubscription: Disposable? = null
    /**
     * Keys are lowercased phrase strings and values are answer-variant ids; observeVoiceVotes only
     * reads it.
     */
    private val phraseVariants = hashMapOf<String, Int>()

    override fun startListening() {
        // Disposing first keeps only one vote-data subscription writing to the map.
        stopListening()
        initListening()
    }

    override fun stopListening() {
        pendingSubscription?.dispose()
    }

    override fun observeVoiceVotes(): Observable<Int> {
        // Only the last word counts: "  yes please " yields "please". Duplicates are dropped
        // before lowercasing, so the same word in another case passes again. Errors resubscribe up
        // to five times.
        return speechService.listen()
            .map { it.trim() }
            .map { it.split(" ") }
            .map { it.last() }
            .distinctUntilChanged()
            .map { it.lowercase() }
            .filter { phraseVariants.containsKey(it) }
            .map { phraseVariants[it]!! }
            .retry(5)
    }

    private fun initListening() {
        // The map is cleared on every vote-data emission, active or not, so phrases of an ended
        // vote stop matching.
        pendingSubscription = votesInteractor
            .observeVoteData()
            .doOnNext { phraseVariants.clear() }
            .filter { it.state == VotesInteractor.VoteState.ACTIVE_VOTE }
            .map { it.data!! }
            .map { it.answerVariants }
            .flatMap { Observable.fromIterable(it) }
            .subscribe({
                with(context.resources) {
                    with(it.id) {
                        val forVariant = VotesInteractorImpl.AnswerVariant.FOR
                        val againstVariant = VotesInteractorImpl.AnswerVariant.AGAINST
                        val abstainedVariant = VotesInteractorImpl.AnswerVariant.ABSTAINED

                        // Variant ids other than these three add no phrases, and abstaining has
                        // only one phrase.
                        if (this == forVariant.id) {
                            phraseVariants[getString(R.string.for_phrase_1).lowercase()] = forVariant.id
                            phraseVariants[getString(R.string.for_phrase_2).lowercase()] = forVariant.id
                        } else if (this == againstVariant.id) {
                            phraseVariants[getString(R.string.against_phrase_1).lowercase()] = againstVariant.id
                            phraseVariants[getString(R.string.against_phrase_2).lowercase()] = againstVariant.id
                        } else if (this == abstainedVariant.id) {
                            phraseVariants[getString(R.string.abstained_phrase_1).lowercase()] = abstainedVariant.id
                        }
                    }
                }
            }, { Timber.e(it) })
    }
}
