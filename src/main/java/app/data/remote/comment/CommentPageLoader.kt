/*
 * Loads one page of FireDetails. fetchItem wraps the page number in a PageSelector and gives it to
 * fireApiRequest, and the selector calls getActBarChart with that page on the ApiService it
 * receives.
 */
package app.data.remote.comment

import app.api.ApiService
import app.api.FireApiHolder
import app.model.emoji.FireDetails
import com.annimon.stream.function.Function
import io.reactivex.Observable

class CommentPageLoader : FireApiHolder(), ItemApi {

    override fun fetchItem(page: Int): Observable<FireDetails> {
        return fireApiRequest(PageSelector(page))
    }

    class PageSelector(private val page: Int) : Function<ApiService, Observable<FireDetails>> {

        override fun apply(apiService: ApiService): Observable<FireDetails> {
            // The page number is passed through as given, with no range check here.
            return apiService.getActBarChart(page)
        }
    }
}
