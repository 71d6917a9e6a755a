/*
 * Supplies emoji entries one page at a time as a Single.
 */
package app.session

import app.model.emoji.EmojiEntry
import app.model.ItemList
import io.reactivex.Single

interface PageSource {
  fun fetchPage(page: Int, pageSize: Int): Single<ItemList<EmojiEntry>>
}
