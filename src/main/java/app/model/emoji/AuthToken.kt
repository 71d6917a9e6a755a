/*
 * Token reply holding access and refresh token strings, both empty when absent, plus the inherited
 * error field.
 */
package app.model.emoji

import app.model.BaseResponse
import com.google.gson.annotations.SerializedName

class AuthToken : BaseResponse() {
    @SerializedName("access_token")
    var accessToken: String = ""

    @SerializedName("refresh_token")
    var refreshToken: String = ""
}
