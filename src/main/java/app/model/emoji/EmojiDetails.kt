/*
 * Holds an item's fire counts, text and thumbnails as parsed by Gson, and picks a thumbnail to
 * display. getBestThumbnail merges the thumbnails list with the main thumbnail fields and orders
 * them by width via ThumbnailComparator. It then scans that order against the screen width from
 * AppUtils.
 */
package app.model.emoji

import android.content.Context
import app.animation.AppUtils
import com.google.gson.annotations.SerializedName

class EmojiDetails {
    @SerializedName("fires_count")
    var firesCount: Int = 0

    @SerializedName("fire_authors_count")
    var fireAuthorsCount: Int = 0

    @SerializedName("title")
    val title = ""

    @SerializedName("description")
    val description = ""

    @SerializedName("thumbnail_url")
    val thumbnailUrl = ""

    @SerializedName("thumbnail_width")
    var thumbnailWidth: Int = 0

    @SerializedName("thumbnail_height")
    var thumbnailHeight: Int = 0

    @SerializedName("thumbnails")
    val thumbnails: List<ThumbnailInfo> = ArrayList()


    /**
     * Accepts landscape or square only: 1280x720 gives about 1.78, while a zero height or a height
     * above the width gives null.
     */
    fun calculateAspectRatio(thumbnail: ThumbnailInfo) = if (thumbnail.height <= 0 || thumbnail.height > thumbnail.width) null
                                        else thumbnail.width / thumbnail.height.toFloat()


    fun getBestThumbnail(context: Context): ThumbnailInfo? {
        val screenSize = AppUtils.getScreenSize(context)

        // Appending the main thumbnail keeps the list non-empty, so reduce never throws.
        // sortedWith is stable, so equal widths keep their list order.
        val sortedThumbnails = (thumbnails + ThumbnailInfo(thumbnailUrl, thumbnailHeight, thumbnailWidth)).sortedWith(ThumbnailComparator())

        // First thumbnail (by width) whose height reaches the screen width, else the widest one
        return sortedThumbnails.reduce {acc: ThumbnailInfo, thumbnailInfo: ThumbnailInfo ->
            if (acc.height >= screenSize.x) acc else thumbnailInfo
        }
    }

    class ThumbnailComparator<T>: Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // Both sides are cast, so any element that is not a ThumbnailInfo throws
            // ClassCastException. Widths sort in ascending order.
            return compareValues((o1 as ThumbnailInfo).width, (o2 as ThumbnailInfo).width)
        }

    }
}
