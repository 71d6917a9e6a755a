package app.api

import app.model.emoji.AuthToken
import app.model.response.StatusResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit endpoints of the sign-in link host (fire_auth_link_api_host): a magic link sent to an
 * email, and the token request the link's code is traded for.
 */
interface AuthApi {

    /**
     * Sent as a form body. The non-null Kotlin parameter types make every caller supply all four
     * fields, so none is ever left out of the request.
     */
    @FormUrlEncoded
    @POST("auth/link")
    fun requestAuthLink(
        @Field("client_id") id: String,
        @Field("redirect_to") redirectTo: String,
        @Field("email") email: String,
        @Field("workspace_id") workspaceId: String
    ): Observable<StatusResponse>

    /**
     * The url is absolute, so the request goes there rather than to the client's base URL.
     */
    @FormUrlEncoded
    @POST
    fun requestToken(
        @Url url: String,
        @Field("client_id") id: String,
        @Field("client_secret") secret: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String
    ): Observable<AuthToken>
}
