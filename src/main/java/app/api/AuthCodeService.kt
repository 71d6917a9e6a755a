package app.api

import app.model.emoji.AuthToken
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit endpoint of the token host (fire_auth_token_api_host): trades an authorization code
 * for a token pair.
 */
interface AuthCodeService {

    /**
     * Sent as the form field code. The Kotlin parameter name plays no part.
     */
    @FormUrlEncoded
    @POST("auth/token")
    fun exchangeCode(@Field("code") body: String): Observable<AuthToken>
}
