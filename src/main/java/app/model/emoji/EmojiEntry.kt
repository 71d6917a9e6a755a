/*
 * Emoji entry read by Gson. Its equality, hash and text form all cover weight, machine name, name
 * and image info.
 */
package app.model.emoji

import com.google.gson.annotations.SerializedName

class EmojiEntry(
    @SerializedName("weight") val weight: Int = 0,
    @SerializedName("field_machine_name") val mashineName: String = "",
    @SerializedName("name") val name: String? = null,
    @SerializedName("field_image") val imageInfo: ImageInfo? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmojiEntry) return false

        if (weight != other.weight) return false
        if (mashineName != other.mashineName) return false
        if (name != other.name) return false
        // ImageInfo does not override equals, so entries match here only when they share the same
        // ImageInfo instance or both have none.
        if (imageInfo != other.imageInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = weight
        result = 31 * result + mashineName.hashCode()
        // A null name or image info contributes 0 after the multiply by 31.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (imageInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text form is labelled EmojiInfo, not EmojiEntry.
        return "EmojiInfo(weight=$weight, mashineName=$mashineName, name=$name, imageInfo=$imageInfo)"
    }

}
