/*
 * Gson model of one feed entry: its entity type and its metadata.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName

class FeedItem2 {
    @SerializedName("entity_type")
    var entityType: String? = null
    @SerializedName("meta")
    var meta: FeedMeta? = null

}
