/*
 * Gson metadata for a feed entry, holding the act under "act".
 */
package app.feed.model

import biz.i20.fire_android.network.response.ActInfo
import com.google.gson.annotations.SerializedName

class FeedMeta {
    @SerializedName("act")
    var actInfo: ActInfo? = null
}
