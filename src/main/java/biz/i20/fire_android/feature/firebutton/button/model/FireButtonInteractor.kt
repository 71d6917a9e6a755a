package biz.i20.fire_android.feature.firebutton.button.model

import app.fire.vote.model.EventInfo
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

interface FireButtonInteractor {

    fun getButtonState2(): Observable<EventInfo>
    fun getComments2(): Observable<String>
    fun getEmojiList2(): Observable<EmojiListState>

    fun pushButton()
    fun selectEmoji()
    fun hideEmojiList()
    fun releaseButton()


    fun close()

    companion object Constants {
        val oneSecondMillis = TimeUnit.SECONDS.toMillis(1)
        // Converting milliseconds to milliseconds leaves 500 unchanged.
        val debounceMillis = TimeUnit.MILLISECONDS.toMillis(500)
        val defaultCount = 5
    }

    enum class EmojiListState {
        HIDDEN,
        SHOWING,
        MARKED
    }

    /**
     * Button states; the interactor exposes only EventInfo and emoji-list state streams.
     */
    enum class FireButtonState {
        IDLE,
        PUSHED,
        CLICKED,
        DISABLED,
        SELECT_EMOJI
    }
}
