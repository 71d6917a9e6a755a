/*
 * Request body holding a social token, serialized by Gson under "token".
 */
package app.social.login

import com.google.gson.annotations.SerializedName

data class SocialToken(
    @SerializedName("token") val token: String
)
