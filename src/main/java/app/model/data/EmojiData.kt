/*
 * Parcelable value that holds an emoji's tag, weight and picture Uri, built from an EmojiEntry by
 * fromEmojiInfo. Fields are written to the parcel and read back in the same order, and equality
 * covers all three.
 */
package app.model.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.model.emoji.EmojiEntry

class EmojiData(
    val emojiTag: String,
    val weight: Int,
    val pictureUri: Uri
) : Parcelable {
  /**
   * These aliases return the same values as the constructor properties.
   */
  val tagAlias: String
    get() = emojiTag

  val weightAlias: Int
    get() = weight

  val pictureAlias: Uri
    get() = pictureUri

  /**
   * The order here must match createFromParcel: tag, then weight, then Uri.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(emojiTag)
    parcel.writeInt(weight)
    parcel.writeParcelable(pictureUri, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EmojiData) return false

    if (emojiTag != other.emojiTag) return false
    if (weight != other.weight) return false
    if (pictureUri != other.pictureUri) return false

    return true
  }

  override fun hashCode(): Int {
    var result = emojiTag.hashCode()
    result = 31 * result + weight
    result = 31 * result + pictureUri.hashCode()
    return result
  }

  override fun toString(): String {
    return "EmojiData(emojiTag=$emojiTag, weight=$weight, pictureUri=$pictureUri)"
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<EmojiData> {
      // The non-null assertions throw if the parcel holds a null tag or Uri.
      override fun createFromParcel(parcel: Parcel): EmojiData {
        return EmojiData(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readParcelable<Uri>(EmojiData::class.java.classLoader)!!)
      }

      override fun newArray(size: Int): Array<EmojiData?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Falls back to Uri.EMPTY when the entry has no image info, when the URL is blank, or when a
     * NullPointerException occurs while reading it. For example, a URL of "  " gives Uri.EMPTY.
     */
    fun fromEmojiInfo(emojiInfo: EmojiEntry): EmojiData {
      val tag = emojiInfo.mashineName
      val weight = emojiInfo.weight

      val pictureUri = try {
        val imageUrl = emojiInfo.imageInfo
            ?.getUrl()
            ?.takeIf { it.isNotBlank() }

        if (imageUrl == null) {
          Uri.EMPTY
        } else {
          Uri.parse(imageUrl) ?: Uri.EMPTY
        }
      } catch (npe: NullPointerException) {
        Uri.EMPTY
      }

      return EmojiData(tag, weight, pictureUri)
    }
  }
}
