/*
 * Emoji entry from JSON: weight, machine name, optional display name and optional image data. As a
 * data class, equality compares all four fields.
 */
package to.fire.mobile.sdk.base.network.response

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class EmojiInfo(
        @SerializedName(value = "weight")
        val weight: Int = 0,
        @SerializedName(value = "field_machine_name")
        val mashineName: String = "",
        @SerializedName(value = "name")
        val name: String? = null,
        @SerializedName(value = "field_image")
        val imageInfo: ImageData? = null
)
