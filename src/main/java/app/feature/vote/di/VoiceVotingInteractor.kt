package app.feature.vote.di

import io.reactivex.Observable

/**
 * startListening and stopListening should be called in pairs. Votes arrive through
 * observeVoiceVotes.
 */
interface VoiceVotingInteractor {

    /**
     * Начинает прослушивание голосовых сообщений.
     */
    fun startListening()

    /**
     * Заканчивает прослушивание голосовых сообщений.
     */
    fun stopListening()

    /**
     * Подписаться на голосовые команды.
     * Значение в потоке - выбранное число в голосовании.
     */
    fun observeVoiceVotes(): Observable<Int>
}
