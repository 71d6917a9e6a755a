/*
 * The contract of the fire button logic. It exposes streams for the button's event info, comments,
 * emoji list state and finished labels. It also takes the push and release commands from the view
 * and a release() call. It shares its timing constants and the emoji list and button state enums
 * with its callers.
 */
package biz.i20.fire_android.feature.firebutton.button.model

import app.fire.vote.model.EventInfo
import app.model.emoji.UserLabel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

interface FireButtonInteractor {

    fun observeButtonState(): Observable<EventInfo>
    fun observeComments(): Observable<String>
    fun observeEmojiList(): Observable<EmojiListState>
    /** A label for each completed fire (pushed, then released), to be posted by the reader. */
    fun observeLabels(): Observable<UserLabel>

    fun pushButton()
    fun fireButtonPushed()
    fun hideEmojiList()
    fun fireButtonReleased()


    fun release()

    companion object Constants {
        // 1000 ms.
        val FIRST_CLICK_DELAY_MS = TimeUnit.SECONDS.toMillis(1)
        // The conversion is from milliseconds to milliseconds, so the value stays 500.
        val SELECT_EMOJI_DELAY_MS = TimeUnit.MILLISECONDS.toMillis(500)
        val DEFAULT_EMOJI_LIST_SIZE = 5
    }

    enum class EmojiListState {
        HIDDEN,
        SHOWING,
        MARKED
    }

    enum class FireButtonState {
        IDLE,
        PUSHED,
        CLICKED,
        DISABLED,
        SELECT_EMOJI
    }
}
