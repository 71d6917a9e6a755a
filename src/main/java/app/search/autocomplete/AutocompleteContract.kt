/*
 * Feed contract with a search query added. setQuery fixes the query the feed pages use,
 * onQueryChanged takes typed text, and autocompleteResults emits suggestion lists.
 */
package app.search.autocomplete

import app.feature.feed.FeedContract
import io.reactivex.Observable

interface AutocompleteContract : FeedContract {
    fun setQuery(value: String)
    val autocompleteResults: Observable<List<String>>
    fun onQueryChanged(newText: String)
}
