package app.model.response

import app.model.BaseResponse
import biz.i20.fire_android.network.response.FeedItem
import com.google.gson.annotations.SerializedName

    /**
     * Response model for feed
     *
     * @property count Int count of feed items (0 by default)
     * @property feedItems List<FeedItem> containing feed items
     * */
    class FeedResponse(
        @SerializedName("count") val count: Int = 0,
        @SerializedName("data") val feedItems: List<FeedItem> = ArrayList()
    ) : BaseResponse()
