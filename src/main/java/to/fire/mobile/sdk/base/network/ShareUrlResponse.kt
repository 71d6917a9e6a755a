/*
 * Reply carrying a redirect string from JSON, plus the inherited error.
 */
package to.fire.mobile.sdk.base.network

import com.google.gson.annotations.SerializedName

class ShareUrlResponse(
    @SerializedName(value = "redirect")
    val redirect: String = ""
) : ServerResponse()
