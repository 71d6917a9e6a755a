/*
 * Token reply: access and refresh tokens, expiry and token type as strings, plus an
 * error_description field beside the inherited error object; each stays empty when absent.
 */
package to.fire.mobile.sdk.base.network.response

import com.google.gson.annotations.SerializedName

import to.fire.mobile.sdk.base.network.ServerResponse

@Suppress("unused")
class AuthData : ServerResponse() {
    @SerializedName(value = "access_token")
    var token: String = ""
    @SerializedName(value = "refresh_token")
    var refreshToken: String = ""
    @SerializedName(value = "expires_in")
    var expire: String = ""
    @SerializedName(value = "token_type")
    var tokenType: String = ""
    @SerializedName(value = "error_description")
    var errorDescription: String = ""
}
