/*
 * Holds one feed entry parsed from JSON: a type string plus an act or playlist; FeedItemType lists
 * the expected type strings.
 */
package biz.i20.fire_android.network.response

import app.model.response.ContentFieldInfo
import com.google.gson.annotations.SerializedName

class FeedItem {

    @SerializedName("type")
    var itemType: String? = null

    @SerializedName("act")
    var actInfo: ActInfo? = null

    @SerializedName("playlist")
    var playlist: ContentFieldInfo? = null

    enum class FeedItemType(val type: String) {
        ACT("act"),

        PLAYLIST("playlist")
    }
}
