/*
 * Fetches one page of search results as an Observable response.
 */
package p.search.api

import p.search.model.SearchResponse
import io.reactivex.Observable

interface SearchApi {

    fun fetchSearchPage(offset: Int, limit: Int, pageSize: Int): Observable<SearchResponse>
}
