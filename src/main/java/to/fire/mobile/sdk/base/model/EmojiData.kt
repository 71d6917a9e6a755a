/*
 * Holds an emoji's tag, weight and picture Uri in Parcelable form, so it can be passed between
 * Android components. The from factory converts a network EmojiInfo and falls back to Uri.EMPTY
 * when there is no usable url. writeToParcel and CREATOR must write and read the fields in the
 * same order.
 */
package to.fire.mobile.sdk.base.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import to.fire.mobile.sdk.base.network.response.EmojiInfo

data class EmojiData(
    val emojiTag: String,
    val weight: Int,
    val pictureUri: Uri
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The field order here must match the reads in createFromParcel: string, then int, then Uri.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emojiTag)
        parcel.writeInt(weight)
        parcel.writeParcelable(pictureUri, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmojiData> = object : Parcelable.Creator<EmojiData> {
            override fun createFromParcel(parcel: Parcel): EmojiData {
                return EmojiData(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readParcelable<Uri>(EmojiData::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<EmojiData?> {
                return arrayOfNulls(size)
            }
        }

        fun from(emojiInfo: EmojiInfo): EmojiData {
            val emotion = emojiInfo.mashineName
            val weight = emojiInfo.weight
            // A null imageInfo, a null url or a blank url all give Uri.EMPTY. A
            // NullPointerException thrown inside the block also gives Uri.EMPTY.
            val emojiUri = try {
                val imageInfo = emojiInfo.imageInfo
                imageInfo?.url?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) } ?: Uri.EMPTY
            } catch (throwable: NullPointerException) {
                Uri.EMPTY
            }

            return EmojiData(emotion, weight, emojiUri)
        }
    }
}
