/*
 * Gson-mapped feed page: a count and its items, defaulting to zero and an empty list.
 */
package app.feed.model

import app.model.BaseResponse
import com.google.gson.annotations.SerializedName

class FeedResponse (
        @SerializedName("count") val count : Int = 0,
        @SerializedName("data") val feedItems : List<FeedItem2> = ArrayList()
) : BaseResponse()
