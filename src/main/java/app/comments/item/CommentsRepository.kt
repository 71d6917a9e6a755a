/*
 * Declares paged loading of comments as an Observable of SearchResponse.
 */
package app.comments.item

import p.search.model.SearchResponse
import io.reactivex.Observable

interface CommentsRepository {
    fun loadComments(page: Int, size: Int): Observable<SearchResponse>
}
