/*
 * Thumbnail URL with height and width; the constructor order is url, height, width.
 */
package app.model.emoji

import com.google.gson.annotations.SerializedName

class ThumbnailInfo (
    @SerializedName("thumbnail") val url: String = "",
    @SerializedName("thumbnail_height") val height: Int = 0,
    @SerializedName("thumbnail_width") val width: Int = 0
)
