package app.feature.vote.di

import h.b.n_2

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
    fun observeVoiceVotes(): n_2<Int>
}
