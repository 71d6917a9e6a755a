/*
 * Serves comment pages by forwarding each page and size, with the comments id fixed at
 * construction, to SearchApi.fetchSearchPage.
 */
package app.comments.item

import p.search.api.SearchApi
import p.search.model.SearchResponse
import io.reactivex.Observable

class CommentsRepositoryImpl(
    private val commentsId: Int,
    private val commentsService: SearchApi
): CommentsRepository {
    override fun loadComments(page: Int, pageSize: Int): Observable<SearchResponse> {
        return commentsService.fetchSearchPage(commentsId, page, pageSize)
    }

}
