/*
 * A Parcelable pair of a text and a count. writeToParcel and createFromParcel must use the same
 * order, string then int, or the values are read back wrongly.
 */
package app.content.model

import android.os.Parcel
import android.os.Parcelable

class ContentItem(
    val content: String = "",
    val count: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, flags: Int) = with(p) {
        writeString(content)
        writeInt(count)
    }

    class ContentItemCreator : Parcelable.Creator<ContentItem> {
        override fun createFromParcel(p: Parcel) = with(p) {
            // readString returns null only when null was written. content is non-null, so the !!
            // holds for parcels this class wrote.
            ContentItem(readString()!!, readInt())
        }

        override fun newArray(size: Int) = arrayOfNulls<ContentItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentItem> = ContentItemCreator()
    }
}
