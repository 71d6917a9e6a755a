/*
 * Gson model of a search page with a total count, profiles under persons and UserLabel items under
 * data. Setters are private, so other code only reads them; items starts as an empty list.
 */
package p.search.model

import app.model.BaseResponse
import app.model.emoji.UserLabel
import app.model.emoji.UserResponse
import com.google.gson.annotations.SerializedName

class SearchResponse : BaseResponse() {

    @SerializedName("count")
    var totalCount: Int? = null
        private set

    @SerializedName("persons")
    var persons: List<UserResponse.UserProfile>? = null
        private set

    @SerializedName("data")
    var items: List<UserLabel> = ArrayList()
        private set
}
