/*
 * Wraps one nullable image url; as a data class, equal urls make equal objects.
 */
package to.fire.mobile.sdk.base.network.response

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class ImageData(
        @SerializedName("url")
        val url: String? = null
)
