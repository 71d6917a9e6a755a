package app.feature.vote.di

import app.model.response.VotesResponse
import h.b.e_2

/**
 * Источник данных о голосованиях.
 */
interface VotesDataSource {

    /**
     * Подписаться на поток голосований.
     *
     * @return Поток ответов с голосованиями.
     */
    fun observeVotes(): e_2<VotesResponse>
}
