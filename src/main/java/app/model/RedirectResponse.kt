/*
 * Reply carrying a redirect target string, empty by default, plus the inherited error.
 */
package app.model

import com.google.gson.annotations.SerializedName

class RedirectResponse(
    @SerializedName("redirect") val redirect: String = ""
) : BaseResponse() {
}
