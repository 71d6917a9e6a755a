package app.feature.vote.di

import app.model.response.VotesResponse
import io.reactivex.Flowable

/**
 * Источник данных о голосованиях.
 */
interface VotesDataSource {

    /**
     * Подписаться на поток голосований.
     *
     * @return Поток ответов с голосованиями.
     */
    fun observeVotes(): Flowable<VotesResponse>
}
