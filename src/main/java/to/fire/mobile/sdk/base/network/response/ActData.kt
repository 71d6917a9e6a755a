/*
 * Holds an act's JSON fields and picks thumbnails: getBestThumbnail merges the listed thumbnails
 * with the act's own one and chooses by width and height against a device bound, while
 * computeThumbnailResolution gives a width-to-height ratio for landscape thumbnails.
 */
package to.fire.mobile.sdk.base.network.response

import android.content.Context

import com.google.gson.annotations.SerializedName

import to.fire.mobile.sdk.base.util.Utils

class ActData {
    @SerializedName(value = "speaker_id")
    val speakerId: Int = 0
    @SerializedName(value = "title")
    val title: String = ""
    @SerializedName(value = "description")
    val description: String = ""
    @SerializedName(value = "fire_authors_count")
    var firesAuthorsCount: Int = 0
    @SerializedName(value = "fires_count")
    var firesCount: Int = 0
    @SerializedName(value = "thumbnail_height")
    val thumbnailHeight: Int = 0

    @SerializedName(value = "thumbnail_width")
    val thumbnailWidth: Int = 0

    @SerializedName(value = "thumbnail_url")
    val thumbnailUrl: String = ""

    @SerializedName(value = "page_title")
    val pageTitle: String = ""

    @SerializedName(value = "metatag_title")
    val metatagTitle: String = ""

    @SerializedName(value = "metatag_description")
    val metatagDescription: String = ""

    @SerializedName(value = "NPS")
    val nps: String = ""

    @SerializedName(value = "thumbnails")
    val thumbnails: List<ActThumbnail> = mutableListOf()

    /**
     * Gives null for zero or negative height and for portrait shapes; 1280x720 gives about 1.78,
     * 720x720 gives 1.0.
     */
    fun computeThumbnailResolution(thumbnail: ActThumbnail): Float? {
        if (thumbnail.height <= 0 || thumbnail.height > thumbnail.width)
            return null
        return thumbnail.width.toFloat() / thumbnail.height
    }

    @Throws(UnsupportedOperationException::class)
    fun getBestThumbnail(context: Context): ActThumbnail {
        val currentThumbnail = ActThumbnail(
            thumbnailUrl,
            thumbnailHeight,
            thumbnailWidth)
        val targetThumbnailHeight = Utils.getDeviceBounds(context).x
        // keeps the first thumbnail (by width) that reaches the target height
        return (thumbnails + currentThumbnail).sortedBy { it.width }.reduce{
                actThumbnail, acc ->
                    if(actThumbnail.height >= targetThumbnailHeight) actThumbnail
                    else acc
        }
    }
}
