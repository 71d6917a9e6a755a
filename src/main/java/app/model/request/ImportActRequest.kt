/*
 * Serialized body with a url and a fingerprint, each defaulting to an empty string.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

data class ImportActRequest(
        @SerializedName("url") val url: String = "",
        @SerializedName("fingerprint") val fingerprint: String = ""
)
