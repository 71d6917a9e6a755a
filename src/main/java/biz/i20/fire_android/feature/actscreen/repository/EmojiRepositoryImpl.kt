/*
 * Fetches the emoji list from the API once, sorts it by ascending weight and shares it with every
 * subscriber. The request only starts on the first observeEmojis call.
 */
package biz.i20.fire_android.feature.actscreen.repository

import app.api.ApiService
import app.emoji.EmojiRepository
import io.reactivex.Flowable
import io.reactivex.Observable
import app.model.emoji.EmojiEntry
import java.util.concurrent.TimeUnit

class EmojiRepositoryImpl(fireApi: ApiService) : EmojiRepository {

    /**
     * lazy gives all callers one stream; replay(1).autoConnect() starts it on the first
     * subscription and replays the last list to later subscribers.
     */
    private val emojiListLazy = lazy {
        fireApi.getEmojiList(100, 0)
            .map { response ->
                if (response.error != null) {
                    // Turns an error in the response body into an exception, so retryWhen handles
                    // it like a failed request.
                    throw RuntimeException(response.error!!.message)
                }
                response.data
            }
            // On failure, retry the request after a 10 second delay
            .retryWhen { err ->
                val baseDelay = Flowable.just(1).delay(10, TimeUnit.SECONDS)
                // Each error resubscribes 10 seconds later, with no cap on attempts; three
                // failures mean three retries.
                err.flatMap { baseDelay }
            }
            .map { list -> list.sortedBy { it.weight } }
            .toObservable()
            .replay(1)
            .autoConnect()
    }

    override fun observeEmojis(): Observable<List<EmojiEntry>> = getEmojiListObservable()

    private fun getEmojiListObservable(): Observable<List<EmojiEntry>> = emojiListLazy.value
}
