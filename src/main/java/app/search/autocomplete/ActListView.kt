/*
 * View for a list of feed items that can also be cleared and can show text suggestions.
 */
package app.search.autocomplete

import biz.i20.fire_android.network.response.FeedItem
import item.ItemsView

interface ActListView : ItemsView<FeedItem> {
    fun clear()
    fun showSuggestions(suggestions: List<String>)
}
