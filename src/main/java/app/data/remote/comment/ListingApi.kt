/*
 * Serves pages of EmojiEntry items as a PageSource by forwarding sinceId and limit unchanged to
 * the emoji list endpoint as a single-shot request.
 */
package app.data.remote.comment

import app.api.FireApiHolder
import app.model.ItemList
import app.model.emoji.EmojiEntry
import app.session.PageSource
import io.reactivex.Single

class ListingApi : PageSource, FireApiHolder() {
    override fun fetchPage(
        sinceId: Int,
        limit: Int
    ): Single<ItemList<EmojiEntry>> {
        return fireApiRequestSingle { it.getEmojiList(sinceId, limit) }
    }

}
