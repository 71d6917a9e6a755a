/*
 * Presenter for emoji sub-items fed by a stream of UserLabel values, with calls to show items, set
 * a badge count, expand and dismiss. The companion holds shared timing values in milliseconds and
 * an item cap.
 */
package fireButton.view

import app.model.data.EmojiData
import app.model.emoji.UserLabel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

interface SubItemPresenter {

    companion object Timing {
        /**
         * Equals 1000 ms.
         */
        val oneSecondMillis = TimeUnit.SECONDS.toMillis(1)
        /**
         * Private, so read it through animationDuration(), which returns 400 ms.
         */
        private val shortDelayMillis = 400L
        val debounceMillis = 500L
        val maxItems = 5

        /**
         * Length of one emoji animation: the short delay.
         */
        fun animationDuration() = shortDelayMillis
    }

    fun observeItems(): Observable<UserLabel>
    fun showSubItems(items: List<EmojiData>)
    fun setBadgeCount(count: Int)
    fun dismiss()
    fun setExpanded(expand: Boolean)
}
