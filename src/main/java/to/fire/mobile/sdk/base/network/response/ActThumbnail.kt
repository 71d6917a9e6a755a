/*
 * A thumbnail url with its height and width, read from the keys inside an act's thumbnails list.
 */
package to.fire.mobile.sdk.base.network.response

import com.google.gson.annotations.SerializedName

class ActThumbnail(
    @SerializedName(value = "thumbnail")
    val thumbnail: String = "",
    @SerializedName(value = "thumbnail_height")
    val height: Int = 0,
    @SerializedName(value = "thumbnail_width")
    val width: Int = 0
)
